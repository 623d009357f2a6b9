package app.core;

/** Receives the tracks and seek map an extractor finds. */
public interface MediaOutput {
  TrackSink track(int id, int type);

  void endTracks();

  void seekMap(UnseekableMap seekMap);
}
