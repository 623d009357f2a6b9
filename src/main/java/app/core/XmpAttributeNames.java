package app.core;

/** The XMP attribute names of the motion photo formats, first match wins. */
public final class XmpAttributeNames {
  public static final String[] MOTION_PHOTO_ATTRIBUTES = {
    "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
  };
  public static final String[] TIMESTAMP_ATTRIBUTES = {
    "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
  };
  /** The video's length, counted back from the end of the file. */
  public static final String[] OFFSET_ATTRIBUTES = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

  private XmpAttributeNames() {}
}
