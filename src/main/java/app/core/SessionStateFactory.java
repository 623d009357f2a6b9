package app.core;

/** Provides a new {@link SessionState} on each call. */
public final class SessionStateFactory implements ProviderFactory {
    @Override
    public SessionState get() {
        return new SessionState();
    }
}
