package app.core;

/** Reads and peeks bytes of a media stream for an extractor. */
public interface ExtractorInput {
  int read(byte[] target, int offset, int length);

  void readFully(byte[] target, int offset, int length);

  void peekFully(byte[] target, int offset, int length);

  boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

  boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

  void advancePeek(int length);

  void resetPeekPosition();

  long getPeekPosition();

  long getPosition();

  /** The length of the stream, or -1 if unknown. */
  long getLength();

  void skip(int length);
}
