/*
 * Builds a SessionController on each get() from the session given by one provider and a new
 * RequestSession made from the other provider's state and dependency factories.
 */
package app.core;

public final class SessionProvider implements ProviderFactory {
    public final ValueProvider sessionProvider;
    public final ValueProvider configProvider;

    public SessionProvider(DelegatingProvider sessionProvider, DelegatingProvider configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Session session = (Session) sessionProvider.get();
        // The config provider is cast to RequestSessionFactory instead of being called, so a
        // provider of any other type makes this throw ClassCastException.
        RequestSessionFactory factory = (RequestSessionFactory) configProvider;
        SessionState sessionState = ((SessionStateFactory) factory.stateFactory).get();
        services.Dependency dependency = ((DependencyFactory) factory.dependencyFactory).get();
        RequestSession requestSession = new RequestSession(sessionState, dependency);
        return new SessionController(session, requestSession);
    }
}
