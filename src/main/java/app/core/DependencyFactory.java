package app.core;

/** Provides a new {@link services.Dependency} on each call. */
public final class DependencyFactory implements ProviderFactory {
    @Override
    public services.Dependency get() {
        return new services.Dependency();
    }
}
