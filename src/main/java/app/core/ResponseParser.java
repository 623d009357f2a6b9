package app.core;

import app.async.ResultFuture;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses a JSON response with the request's settings. */
public interface ResponseParser {
  ResultFuture parse(JSONObject json, Object settings) throws JSONException;
}
