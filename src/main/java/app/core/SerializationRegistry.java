package app.core;

/** The registry of key and parameter serializations. */
public final class SerializationRegistry {}
