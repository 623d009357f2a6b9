package app.core;

/** The client a session sends its requests with. */
public interface RequestClient {}
