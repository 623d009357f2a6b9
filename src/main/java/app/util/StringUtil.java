package app.util;

/** String helpers. */
public final class StringUtil {
  private StringUtil() {}

  /** Returns a new builder holding the text. */
  public static StringBuilder newBuilder(String text) {
    return new StringBuilder(text);
  }
}
