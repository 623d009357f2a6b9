package app.core;

/** The fields a {@link TrackFormat} is made from. */
public final class FormatBuilder {
  public String containerMimeType;
  public MetadataList metadata;
}
