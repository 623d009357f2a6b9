package app.core;

/** Receives the format of one track. */
public interface TrackSink {
  void format(TrackFormat format);
}
