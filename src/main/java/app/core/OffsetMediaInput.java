/*
 * Makes an offset in the wrapped input look like position zero. Reads, peeks and skips go straight
 * to the wrapped input; only the three position-like getters subtract offset.
 */
package app.core;

/** An {@link ExtractorInput} whose positions count from an offset in the wrapped input. */
public final class OffsetMediaInput implements ExtractorInput {
  public final ExtractorInput input;
  public final long offset;

  public OffsetMediaInput(ExtractorInput input, long offset) {
    this.input = input;
    this.offset = offset;
  }

  @Override
  public int read(byte[] target, int off, int length) {
    return input.read(target, off, length);
  }

  @Override
  public void readFully(byte[] target, int off, int length) {
    input.readFully(target, off, length);
  }

  @Override
  public void peekFully(byte[] target, int off, int length) {
    input.peekFully(target, off, length);
  }

  @Override
  public boolean readFullyAllowEnd(byte[] target, int off, int length, boolean allowEndOfInput) {
    return input.readFullyAllowEnd(target, off, length, allowEndOfInput);
  }

  @Override
  public boolean peekFullyAllowEnd(byte[] target, int off, int length, boolean allowEndOfInput) {
    return input.peekFullyAllowEnd(target, off, length, allowEndOfInput);
  }

  @Override
  public void advancePeek(int length) {
    input.advancePeek(length);
  }

  @Override
  public void resetPeekPosition() {
    input.resetPeekPosition();
  }

  /**
   * E.g. a wrapped peek position of 1000 with offset 400 reports 600.
   */
  @Override
  public long getPeekPosition() {
    return input.getPeekPosition() - offset;
  }

  @Override
  public long getPosition() {
    // Same shift as the peek position, so both stay measured from the offset.
    return input.getPosition() - offset;
  }

  /**
   * The length counted from the offset: a 5000-byte input with offset 400 reports 4600.
   */
  @Override
  public long getLength() {
    return input.getLength() - offset;
  }

  @Override
  public void skip(int length) {
    input.skip(length);
  }
}
