/*
 * Sends a warning with the given tag to the Android log.
 */
package app.core;

import android.util.Log;

/** Logging helpers. */
public final class LogUtil {
  private LogUtil() {}

  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
