package app.core;

/** The settings a {@link RequestService} is built with. */
public final class RequestSettings {}
