package app.core;

/** Metadata entries with the presentation time they belong to. */
public final class MetadataList {
  public final long presentationTimeUs;
  public final MetadataEntry[] entries;

  public MetadataList(long presentationTimeUs, MetadataEntry[] entries) {
    this.presentationTimeUs = presentationTimeUs;
    this.entries = entries;
  }
}
