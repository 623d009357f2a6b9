package app.core;

/** Reads a nested element structure. */
public interface StructureReader {}
