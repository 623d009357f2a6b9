/*
 * Copies the container MIME type and metadata out of a FormatBuilder once, at construction.
 */
package app.core;

/** The format of a track. */
public final class TrackFormat {
  public final String containerMimeType;
  public final MetadataList metadata;

  public TrackFormat(FormatBuilder builder) {
    containerMimeType = builder.containerMimeType;
    metadata = builder.metadata;
  }
}
