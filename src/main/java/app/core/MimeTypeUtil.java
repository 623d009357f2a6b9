package app.core;

import java.util.Locale;

/** MIME type helpers. */
public final class MimeTypeUtil {
  private MimeTypeUtil() {}

  /** MIME types are case-insensitive: returns the trimmed lower-case form (null stays null). */
  public static String normalize(String mimeType) {
    return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
  }
}
