/*
 * Tests BufferedExtractorInput over a source that yields at most three bytes per call, so reads,
 * peeks and skips must span several source calls. The tests cover how the peek position moves
 * ahead of the read position, how end of input is reported, and how the internal buffer grows for
 * a long peek and shrinks once that data is read.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.util.Arrays;
import org.junit.Test;

public class BufferedExtractorInputTest {
  /** An input over the bytes 0..n-1 whose source hands out at most 3 bytes a call. */
  static BufferedExtractorInput input(int n) {
    byte[] data = new byte[n];
    for (int i = 0; i < n; i++) {
      data[i] = (byte) i;
    }
    ByteArrayInputStream in = new ByteArrayInputStream(data);
    return new BufferedExtractorInput((b, o, l) -> in.read(b, o, Math.min(l, 3)), 0, n);
  }

  @Test
  public void readsPeeksAndSkips() {
    BufferedExtractorInput in = input(100);
    byte[] t = new byte[10];
    in.peekFully(t, 0, 4);
    in.advancePeek(2);
    in.peekFully(t, 4, 2);
    assertArrayEquals(new byte[] {0, 1, 2, 3, 6, 7}, Arrays.copyOf(t, 6));
    // Bytes 0..3 were peeked, 4 and 5 were passed over by advancePeek, then 6 and 7 were peeked,
    // leaving the peek position at 8.
    assertEquals(8, in.getPeekPosition());
    in.readFully(t, 0, 5);
    assertEquals(5, in.getPeekPosition());
    // Only the bytes still buffered come back.
    assertEquals(3, in.read(t, 0, 10));
    assertEquals(7, t[2]);
    in.skipFully(10);
    // After skipping to 18 nothing is buffered, so one source call yields 18, 19 and 20.
    assertEquals(3, in.peekRead(t, 0, 5));
    assertEquals(20, t[2]);
    assertEquals(3, in.peekRead(t, 0, 5));
    in.resetPeekPosition();
    // readOneByte consumes byte 18, so the next five bytes read are 19 to 23.
    assertEquals(1, in.readOneByte());
    in.readFully(t, 0, 5);
    assertArrayEquals(new byte[] {19, 20, 21, 22, 23}, Arrays.copyOf(t, 5));
    assertEquals(24, in.getPosition());
  }

  @Test
  public void endOfInputRules() {
    byte[] t = new byte[8];
    // An end after part of the bytes throws even when the end is allowed.
    assertThrows(EOFException.class, () -> input(4).readFullyAllowEnd(t, 0, 6, true));
    BufferedExtractorInput in = input(4);
    assertThrows(EOFException.class, () -> in.peekFullyAllowEnd(t, 0, 6, true));
    // Nothing is left after these four bytes, so the allow-end calls below report false and the
    // other calls return -1 or throw.
    assertTrue(in.readFullyAllowEnd(t, 0, 4, true));
    assertFalse(in.peekFullyAllowEnd(t, 0, 1, true));
    assertFalse(in.readFullyAllowEnd(t, 0, 1, true));
    assertEquals(-1, in.read(t, 0, 1));
    assertEquals(-1, in.peekRead(t, 0, 1));
    assertEquals(-1, in.readOneByte());
    assertThrows(EOFException.class, () -> in.readFully(t, 0, 1));
    assertThrows(EOFException.class, () -> in.skipFully(1));
    assertEquals(4, in.getPosition());
  }

  @Test
  public void bufferGrowsAndShrinks() {
    int n = 600 * 1024;
    BufferedExtractorInput in = input(n);
    in.advancePeek(n);
    assertEquals(n + 64 * 1024, in.buffer.length);
    byte[] t = new byte[n];
    in.readFully(t, 0, n);
    assertEquals((byte) (n - 1), t[n - 1]);
    assertEquals(64 * 1024, in.buffer.length);
  }
}
