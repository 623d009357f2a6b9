package app.core;

/** A request sent to a {@link StreamService}. */
public final class RequestParcel {}
