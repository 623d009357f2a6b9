package app.core;

/** Reads variable-length integers. */
public final class VarLengthReader {}
