package app.core;

/** Parameters of a key: what kind of key it is, without the key material. */
public abstract class CryptoParameters {
    /** Whether keys with these parameters must carry an id. */
    public abstract boolean hasIdRequirement();
}
