/*
 * A value key pairing a key class with a primitive class, fit for hash maps: equals and hashCode
 * both use the two classes, so ids match only when both are equal.
 */
package app.core;

import java.util.Objects;

/** Identifies a primitive constructor by its key class and primitive class. */
public final class PrimitiveConstructorId {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveConstructorId(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrimitiveConstructorId)) {
            return false;
        }
        PrimitiveConstructorId that = (PrimitiveConstructorId) o;
        return keyClass.equals(that.keyClass) && primitiveClass.equals(that.primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        // Gives text such as AesKey with primitive type: DefaultPrimitive, built from simple class
        // names.
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
