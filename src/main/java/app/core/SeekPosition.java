package app.core;

/** Holds the position an extractor asks to read from next. */
public final class SeekPosition {
  public long position;
}
