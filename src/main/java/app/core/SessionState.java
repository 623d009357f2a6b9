package app.core;

/** The state of a session; it is the client a {@link RequestSession} sends with. */
public final class SessionState implements RequestClient {}
