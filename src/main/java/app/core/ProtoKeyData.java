package app.core;

/** The serialized (proto) form of a key. */
public final class ProtoKeyData {}
