package app.core;

/** A callback. */
public interface Callback {}
