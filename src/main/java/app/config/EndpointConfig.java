package app.config;

/** The endpoints a session sends its requests to. */
public interface EndpointConfig {}
