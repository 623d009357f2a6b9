package app.core;

/** One entry of a {@link MetadataList}. */
public interface MetadataEntry {}
