package app.core;

/** Receives the outcome of a {@link StreamService} call. */
public interface RequestCallback {}
