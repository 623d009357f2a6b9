package services;

import app.config.EndpointConfig;

/** The endpoint configuration a request session depends on. */
public final class Dependency implements EndpointConfig {}
