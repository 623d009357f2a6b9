package app.core;

/** The options of a request: the settings its response is parsed with. */
public final class RequestOptions {
  public final Object settings;

  public RequestOptions(Object settings) {
    this.settings = settings;
  }
}
