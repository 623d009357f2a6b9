package app.core;

/** A source of listeners, combined with the default entry into a listener set. */
public final class ListenerSource {}
