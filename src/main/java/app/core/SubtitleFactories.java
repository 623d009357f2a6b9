package app.core;

/** The subtitle parsers an extractor may use for subtitle tracks it finds. */
public final class SubtitleFactories {
  /** The default set. */
  public static final SubtitleFactories DEFAULT = new SubtitleFactories();
}
