/*
 * Session that passes its HTTP client and endpoints unchanged to BaseSession.
 */
package app.core;

import app.config.EndpointConfig;

public final class RequestSession extends BaseSession {

  public RequestSession(RequestClient httpClient, EndpointConfig endpoints) {
    super(httpClient, endpoints);
  }
}
