package app.core;

/** Where the photo and the video of a motion photo lie in its file. */
public final class MotionPhotoInfo implements MetadataEntry {
  public final long photoStartPosition;
  public final long photoSize;
  public final long presentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;

  public MotionPhotoInfo(long photoStartPosition, long photoSize, long presentationTimestampUs,
      long videoStartPosition, long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.presentationTimestampUs = presentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }
}
