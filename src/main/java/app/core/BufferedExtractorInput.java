package app.core;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * An {@link ExtractorInput} that wraps a {@link DataSource}.
 */
public final class BufferedExtractorInput implements ExtractorInput {
  static {
    // Runs once, when this class is first initialized.
    ModuleRegistry.register("media3.extractor");
  }

  public final DataReader dataSource;
  public final long streamLength;
  /**
   * Stream offset of buffer[0]. Reads and skips advance it; peeks do not, so the peek position is
   * position + bufferPosition.
   */
  public long position;

  // Peeked bytes occupy buffer[0, bufferLimit); bufferPosition is the peek offset within them.
  public byte[] buffer;
  public int bufferPosition;
  public int bufferLimit;

  /**
   * @param dataSource The wrapped {@link DataSource}.
   * @param position The initial position in the stream.
   * @param streamLength The length of the stream.
   */
  public BufferedExtractorInput(DataSource dataSource, long position, long streamLength) {
    this.dataSource = dataSource;
    this.position = position;
    this.streamLength = streamLength;
    // Starts at 64 KiB. ensureCapacity grows the buffer and trimBuffer may shrink it.
    buffer = new byte[64 * 1024];
    scratchBuffer = new byte[4096];
  }

  @Override
  public int read(byte[] target, int offset, int length) {
    int bytesRead = 0;
    // Buffered bytes are served first. If any were, the source is not read in this call, so fewer
    // than length bytes may come back.
    if (bufferLimit != 0) {
      bytesRead = Math.min(bufferLimit, length);
      System.arraycopy(buffer, 0, target, offset, bytesRead);
      trimBuffer(bytesRead);
    }
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, offset, length, 0, true);
    }
    if (bytesRead != -1) {
      position += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public void readFully(byte[] target, int offset, int length) {
    readFullyAllowEnd(target, offset, length, /* allowEndOfInput= */ false);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) {
    peekFullyAllowEnd(target, offset, length, /* allowEndOfInput= */ false);
  }

  @Override
  public boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
    int bytesRead = 0;
    if (bufferLimit != 0) {
      bytesRead = Math.min(bufferLimit, length);
      System.arraycopy(buffer, 0, target, offset, bytesRead);
      trimBuffer(bytesRead);
    }
    // Keeps reading until length bytes are in. Reaching the end after some bytes have arrived
    // throws EOFException even when end of input is allowed.
    while (bytesRead < length && bytesRead != -1) {
      bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
    }
    if (bytesRead != -1) {
      position += bytesRead;
    }
    return bytesRead != -1;
  }

  @Override
  public boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
    if (!advancePeek(length, allowEndOfInput)) {
      return false;
    }
    // The peeked bytes end at the new bufferPosition, so the copy starts length bytes before it.
    System.arraycopy(buffer, bufferPosition - length, target, offset, length);
    return true;
  }

  @Override
  public void advancePeek(int length) {
    advancePeek(length, false);
  }

  @Override
  public void resetPeekPosition() {
    bufferPosition = 0;
  }

  @Override
  public long getPeekPosition() {
    return position + bufferPosition;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public long getLength() {
    return streamLength;
  }

  @Override
  public void skip(int length) {
    skipFully(length);
  }

  /**
   * Returns at most the bytes already peeked but not yet passed. Reads the source only when none
   * remain, and returns -1 at the end.
   */
  public int peekRead(byte[] target, int offset, int length) {
    ensureCapacity(length);
    int peekBufferRemainingBytes = bufferLimit - bufferPosition;
    int peekBytes;
    if (peekBufferRemainingBytes == 0) {
      peekBytes =
          readFromSource(
              buffer, bufferPosition, length, /* bytesAlreadyRead= */ 0, /* allowEndOfInput= */ true);
      if (peekBytes == -1) {
        return -1;
      }
      bufferLimit += peekBytes;
    } else {
      peekBytes = Math.min(length, peekBufferRemainingBytes);
    }
    System.arraycopy(buffer, bufferPosition, target, offset, peekBytes);
    bufferPosition += peekBytes;
    return peekBytes;
  }

  public final byte[] scratchBuffer;

  public int readOneByte() {
    int bytesRead = Math.min(bufferLimit, 1);
    trimBuffer(bytesRead);
    if (bytesRead == 0) {
      bytesRead = readFromSource(scratchBuffer, 0, Math.min(1, scratchBuffer.length), 0, true);
    }
    if (bytesRead != -1) {
      position += bytesRead;
    }
    return bytesRead;
  }

  /**
   * Equivalent to {@link #peekFullyAllowEnd} discarding the peeked bytes afterwards.
   *
   * @param length The number of bytes to advance the peek position.
   * @param allowEndOfInput True if encountering the end of the input having advanced only part of
   *     {@code length} should return {@code false} rather than throwing an {@link EOFException}.
   * @return Whether the operation succeeded.
   */
  public final boolean advancePeek(int length, boolean allowEndOfInput) {
    // Returns false only if the end comes before any new byte. An end after a partial fill throws
    // EOFException.
    ensureCapacity(length);
    int remainingLength = length;
    int bytesPeeked = bufferLimit - bufferPosition;
    while (bytesPeeked < length) {
      bytesPeeked =
          readFromSource(buffer, bufferPosition, remainingLength, bytesPeeked, allowEndOfInput);
      if (bytesPeeked == -1) {
        return false;
      }
      bufferLimit = bufferPosition + bytesPeeked;
    }
    bufferPosition += length;
    return true;
  }

  public final void skipFully(int length) {
    int bytesSkipped = Math.min(bufferLimit, length);
    trimBuffer(bytesSkipped);
    // The negative offset cancels bytesAlreadyRead, so each chunk lands at scratchBuffer[0]. For
    // example, with length 10000 and 4096 bytes skipped, the source is asked for min(10000, 8192)
    // - 4096 = 4096 bytes.
    while (bytesSkipped < length && bytesSkipped != -1) {
      bytesSkipped =
          readFromSource(
              scratchBuffer,
              -bytesSkipped,
              Math.min(length, bytesSkipped + scratchBuffer.length),
              bytesSkipped,
              false);
    }
    if (bytesSkipped != -1) {
      position += bytesSkipped;
    }
  }

  /**
   * Reads from {@link #dataSource}, wrapping it with a {@link EOFException} if necessary.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param length The maximum number of bytes to read from the input.
   * @param bytesAlreadyRead The number of bytes already read by the caller on behalf of this
   *     invocation.
   * @param allowEndOfInput True if encountering the end of the input having read {@code
   *     bytesAlreadyRead} bytes should return -1 rather than throwing an {@link EOFException}.
   * @return If {@code allowEndOfInput} is true, the number of bytes read with the addition of
   *     {@code bytesAlreadyRead}, or -1 if the end of the input was encountered. Else the number
   *     of bytes read with the addition of {@code bytesAlreadyRead}.
   */
  public int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
    try {
      // Checked before every source read so blocking loops stop on interrupt. Thread.interrupted()
      // also clears the flag.
      if (Thread.interrupted()) {
        throw new InterruptedIOException();
      }
      int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
      if (bytesRead == -1) {
        if (bytesAlreadyRead == 0 && allowEndOfInput) {
          return -1;
        }
        throw new EOFException();
      }
      return bytesAlreadyRead + bytesRead;
    } catch (Throwable thrown) {
      // Checked exceptions, including EOFException, pass through unchecked, which is why no method
      // here declares them.
      throw sneakyThrow(thrown);
    }
  }

  /** Ensures that the buffer can hold {@code length} more bytes past {@link #bufferPosition}. */
  public void ensureCapacity(int length) {
    int requiredLength = bufferPosition + length;
    if (requiredLength > buffer.length) {
      // Example: a 64 KiB buffer needing 100 KiB grows to max(164, min(128, 612)) = 164 KiB.
      int newBufferSize = Math.max(
          requiredLength + 64 * 1024,
          Math.min(buffer.length * 2, requiredLength + 512 * 1024));
      buffer = Arrays.copyOf(buffer, newBufferSize);
    }
  }

  // Drops the first bytesConsumed buffered bytes and resets the peek position.
  public void trimBuffer(int bytesConsumed) {
    // Every read or skip resets the peek position to the new read position.
    bufferLimit -= bytesConsumed;
    bufferPosition = 0;
    byte[] newBuffer = buffer;
    // Shrinks only when more than 512 KiB would sit unused, keeping 64 KiB of headroom. Otherwise
    // the bytes shift down within the same array; System.arraycopy handles the overlap.
    if (bufferLimit < buffer.length - 512 * 1024) { // Shrink only if useful.
      newBuffer = new byte[bufferLimit + 64 * 1024];
    }
    System.arraycopy(buffer, bytesConsumed, newBuffer, 0, bufferLimit);
    buffer = newBuffer;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
