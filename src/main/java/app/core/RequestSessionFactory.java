package app.core;

import app.config.EndpointConfig;

/** Builds a new {@link RequestSession} from the state and dependency factories on each call. */
public final class RequestSessionFactory implements DelegatingProvider {
    public final ValueProvider stateFactory;
    public final ValueProvider dependencyFactory;

    public RequestSessionFactory(ValueProvider stateFactory, ValueProvider dependencyFactory) {
        this.stateFactory = stateFactory;
        this.dependencyFactory = dependencyFactory;
    }

    @Override
    public RequestSession get() {
        return new RequestSession(
                (RequestClient) stateFactory.get(), (EndpointConfig) dependencyFactory.get());
    }
}
