package app.client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** The shared client objects. */
public final class ClientRegistry {
  public static final ClientRegistry instance = new ClientRegistry();

  public final JsonConverter jsonConverter = new JsonConverter();

  /** Converts bundles to JSON. */
  public static final class JsonConverter {
    /** Each key becomes a JSON member; nested bundles become nested objects. */
    public JSONObject bundleToJson(Bundle bundle) throws JSONException {
      JSONObject json = new JSONObject();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
      }
      return json;
    }
  }
}
