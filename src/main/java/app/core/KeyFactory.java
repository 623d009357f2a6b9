package app.core;

import java.security.GeneralSecurityException;

/**
 * Creates primitives from keys of a given key class.
 */
public abstract class KeyFactory {
    /** The class object of the keys it handles. */
    public final Class keyClass;

    /** The class object of the primitives it creates. */
    public final Class primitiveClass;

    public KeyFactory(Class keyClass) {
        this.keyClass = keyClass;
        // The primitive class is always DefaultPrimitive, whatever the key class.
        this.primitiveClass = DefaultPrimitive.class;
    }

    /**
     * Returns the primitive created from the given key.
     *
     * @param key the key to create the primitive from.
     * @return the primitive created from the given key.
     */
    public abstract CryptoPrimitive createPrimitive(shared.CaseHandler key)
            throws GeneralSecurityException;
}
