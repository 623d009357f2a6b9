package app.core;

/** The serialized (proto) form of key parameters. */
public final class ProtoParametersData {}
