package app.core;

import java.nio.charset.StandardCharsets;

/** A byte array read from a position up to a limit. */
public final class ParsableBytes {
  public byte[] data;
  public int position;
  public int limit;

  public ParsableBytes(int limit) {
    data = new byte[limit];
    this.limit = limit;
  }

  /** Rewinds to 0 with the given limit, growing the array if it is too small. */
  public void reset(int limit) {
    if (data.length < limit) {
      data = new byte[limit];
    }
    position = 0;
    this.limit = limit;
  }

  /** Big-endian. */
  public int readUnsignedShort() {
    return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
  }

  /** Big-endian. */
  public long readUnsignedInt() {
    return (long) readUnsignedShort() << 16 | readUnsignedShort();
  }

  /** Reads UTF-8 up to a zero byte (skipped) or the limit; null if nothing is left. */
  public String readNullTerminatedString() {
    if (position >= limit) {
      return null;
    }
    int end = position;
    while (end < limit && data[end] != 0) {
      end++;
    }
    String result = new String(data, position, end - position, StandardCharsets.UTF_8);
    position = end < limit ? end + 1 : end;
    return result;
  }
}
