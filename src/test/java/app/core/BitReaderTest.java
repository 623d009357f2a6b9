/*
 * Checks that BitReader takes bits from each byte's least significant end upward and across byte
 * boundaries, and that skipping beyond the data fails its state check.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BitReaderTest {
  @Test
  public void readsBitsFromTheLowEndAcrossBytes() {
    BitReader r = new BitReader(new byte[] {0b00110101, 0b00001111});
    assertTrue(r.readBit());
    assertFalse(r.readBit());
    assertEquals(0b101, r.readBits(3));
    // Bits 5..7 of the first byte, then the two low bits of the second.
    assertEquals(0b11001, r.readBits(5));
    // The last six bits of 0b00001111, read low first, are 1,1,0,0,0,0, giving 0b11 and using up
    // both bytes.
    assertEquals(0b11, r.readBits(6));
    assertEquals(2, r.bytePosition);
  }

  @Test
  public void skippingPastTheLimitFailsCheckState() {
    BitReader r = new BitReader(new byte[2]);
    r.skipBits(16);
    assertThrows(IllegalStateException.class, () -> r.skipBits(1));
  }
}
