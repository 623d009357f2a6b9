package app.core;

import app.config.EndpointConfig;

/** A session: the client it sends with and the endpoints it sends to. */
public class BaseSession {
  public final RequestClient httpClient;
  public final EndpointConfig endpoints;

  public BaseSession(RequestClient httpClient, EndpointConfig endpoints) {
    this.httpClient = httpClient;
    this.endpoints = endpoints;
  }
}
