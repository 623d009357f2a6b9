package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * A registry of primitive constructors and primitive wrappers.
 *
 * <pre>
 *   (1) constructors: a map from a {@link PrimitiveConstructorId} (key class and primitive
 *       class) to the {@link KeyFactory} registered for it
 *   (2) wrappers: a map from the input primitive class to the {@link PrimitiveWrapperBase}
 *       registered for it
 * </pre>
 */
public final class PrimitiveRegistry {
    public final HashMap constructors;

    public final HashMap wrappers;

    public PrimitiveRegistry(PrimitiveRegistryData wrapper) {
        // Copies the maps, so later registrations here do not change the source data.
        this.constructors = new HashMap(wrapper.constructors);
        this.wrappers = new HashMap(wrapper.wrappers);
    }

    public PrimitiveRegistry() {
        this.constructors = new HashMap();
        this.wrappers = new HashMap();
    }

    /**
     * Registers the given primitive constructor.
     *
     * <pre>
     * If an equal constructor is already registered for the same key and primitive class,
     * nothing happens; if a non-equal one is, a GeneralSecurityException is thrown.
     *
     * @throws NullPointerException if the input arg is null
     * @throws GeneralSecurityException if a non-equal constructor is already registered
     * </pre>
     */
    public final void registerConstructor(KeyFactory constructor)
            throws GeneralSecurityException {
        if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }
        // A constructor is identified by its key class and primitive class pair; lookup relies on
        // PrimitiveConstructorId's equals and hashCode.
        PrimitiveConstructorId identifier =
                new PrimitiveConstructorId(
                        constructor.keyClass, constructor.primitiveClass);
        if (constructors.containsKey(identifier)) {
            KeyFactory primitive =
                    (KeyFactory) constructors.get(identifier);
            // Equality is checked both ways, so a one-sided equals cannot let a different
            // constructor pass. An equal one leaves the first registration in place.
            if (!primitive.equals(constructor) || !constructor.equals(primitive)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveConstructor object for already existing"
                                + " object of type: "
                                + identifier);
            }
        } else {
            constructors.put(identifier, constructor);
        }
    }

    /**
     * Registers the given primitive wrapper.
     *
     * <pre>
     * If an equal wrapper is already registered for the same input primitive class,
     * nothing happens; if a non-equal one is, a GeneralSecurityException is thrown.
     *
     * @throws GeneralSecurityException if a non-equal wrapper is already registered
     * </pre>
     */
    public final void registerWrapper(PrimitiveWrapperBase wrapper)
            throws GeneralSecurityException {
        // A null wrapper throws NullPointerException on this call, without the message
        // registerConstructor gives.
        Class type = wrapper.getInputPrimitiveClass();
        if (wrappers.containsKey(type)) {
            PrimitiveWrapperBase primitive =
                    (PrimitiveWrapperBase) wrappers.get(type);
            // The same two-way equality rule applies as for constructors; the first wrapper
            // registered for a class stays.
            if (!primitive.equals(wrapper) || !wrapper.equals(primitive)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for"
                                + " already existing object of type"
                                + type);
            }
        } else {
            wrappers.put(type, wrapper);
        }
    }
}
