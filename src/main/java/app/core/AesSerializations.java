package app.core;

/** Holds the serialization registry of the AES key types. */
public final class AesSerializations {
    public static final SerializationRegistry registry = new SerializationRegistry();

    private AesSerializations() {}
}
