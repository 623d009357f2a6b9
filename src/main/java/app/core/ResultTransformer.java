package app.core;

import app.async.ResultFuture;
import org.json.JSONException;

/** Turns a response into a future result. */
public interface ResultTransformer {
  ResultFuture convert(Object response) throws JSONException;
}
