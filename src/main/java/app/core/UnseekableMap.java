package app.core;

/** A seek map that allows only reading from its start position. */
public final class UnseekableMap {
  /** The duration in microseconds, or -9223372036854775807 if unknown. */
  public final long durationUs;
  public final long startPosition;

  public UnseekableMap(long durationUs, long startPosition) {
    this.durationUs = durationUs;
    this.startPosition = startPosition;
  }
}
