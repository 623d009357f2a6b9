package app.core;

/** A {@link MediaOutput} that moves the seek maps it passes on by an offset in the file. */
public final class OffsetMediaOutput implements MediaOutput {
  public final long offset;
  public final MediaOutput output;

  public OffsetMediaOutput(long offset, MediaOutput output) {
    this.offset = offset;
    this.output = output;
  }

  @Override
  public TrackSink track(int id, int type) {
    return output.track(id, type);
  }

  @Override
  public void endTracks() {
    output.endTracks();
  }

  @Override
  public void seekMap(UnseekableMap seekMap) {
    output.seekMap(new UnseekableMap(seekMap.durationUs, seekMap.startPosition + offset));
  }
}
