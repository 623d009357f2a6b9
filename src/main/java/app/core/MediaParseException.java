package app.core;

import java.io.IOException;

/** Media data that cannot be parsed. */
public final class MediaParseException extends IOException {
  public MediaParseException(String message, Throwable cause) {
    super(message, cause);
  }

  /** For data that breaks its format. */
  public static MediaParseException malformed(String message, Throwable cause) {
    return new MediaParseException(message, cause);
  }
}
