package app.core;

/** Receives the elements a {@link StructureReader} reads. */
public interface ElementHandler {}
