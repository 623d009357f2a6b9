package app.core;

/** What a new key is made from. */
public interface KeyFormat {}
