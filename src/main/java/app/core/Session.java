package app.core;

/** A session that a {@link SessionController} drives. */
public final class Session {}
