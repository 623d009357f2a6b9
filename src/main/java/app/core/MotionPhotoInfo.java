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

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MotionPhotoInfo)) {
      return false;
    }
    MotionPhotoInfo that = (MotionPhotoInfo) o;
    return photoStartPosition == that.photoStartPosition && photoSize == that.photoSize
        && presentationTimestampUs == that.presentationTimestampUs
        && videoStartPosition == that.videoStartPosition && videoSize == that.videoSize;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(photoStartPosition, photoSize, presentationTimestampUs,
        videoStartPosition, videoSize);
  }
}
