/*
 * Turns a Bundle response into a ResultFuture. The bundle is converted to a JSONObject by the
 * converter held in ClientRegistry.instance, then parsed with the settings from the options given
 * at construction.
 */
package app.core;

import android.os.Bundle;

import app.async.ResultFuture;
import app.client.ClientRegistry;
import org.json.JSONException;
import org.json.JSONObject;

/** Converts a {@code Bundle} to JSON and parses it with a {@link ResponseParser}. */
public final class BundleConverter implements ResultTransformer {

  public final ResponseParser responseParser;
  public final RequestOptions options;

  public BundleConverter(ResponseParser responseParser, RequestOptions options) {
    this.responseParser = responseParser;
    this.options = options;
  }

  @Override
  public final ResultFuture convert(Object response) throws JSONException {
    // A response that is not a Bundle throws ClassCastException here.
    Bundle bundle = (Bundle) response;
    JSONObject json = ClientRegistry.instance.jsonConverter.bundleToJson(bundle);
    return responseParser.parse(json, options.settings);
  }
}
