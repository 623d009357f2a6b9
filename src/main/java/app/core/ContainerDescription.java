package app.core;

/** The items of a motion photo's XMP container directory, in file order. */
public final class ContainerDescription {
  public final long presentationTimestampUs;
  public final FrozenList items;

  public ContainerDescription(long presentationTimestampUs, FrozenList items) {
    this.presentationTimestampUs = presentationTimestampUs;
    this.items = items;
  }
}
