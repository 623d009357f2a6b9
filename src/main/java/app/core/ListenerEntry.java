package app.core;

/** An entry of a listener set. */
public interface ListenerEntry {}
