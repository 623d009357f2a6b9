/*
 * Reads bits from a byte array, lowest bit of each byte first, tracking a byte position and a bit
 * offset inside that byte. readBit and readBits both advance through skipBits, which fails a state
 * check when the new position passes the end of data.
 */
package app.core;

public final class BitReader {
    public final byte[] data;
    public final int limit;

    public int bitOffset;

    public int bytePosition;

    public final boolean readBit() {
        boolean returnValue = (1 & (data[bytePosition] >> bitOffset)) == 1;
        skipBits(1);
        return returnValue;
    }

    public final int readBits(int toReadBits) {
        int nextByte = bytePosition + 1;
        int bitsRead = Math.min(toReadBits, 8 - bitOffset);
        // Takes at most the bits left in the current byte. For example, with bitOffset 5 and
        // toReadBits 6, three bits come from here and eight from the next byte, and the final mask
        // keeps six.
        int val = ((data[bytePosition] & 255) >> bitOffset) & (255 >> (8 - bitsRead));
        // Fill the remaining bits from the following bytes.
        while (bitsRead < toReadBits) {
            val |= (data[nextByte] & 255) << bitsRead;
            bitsRead += 8;
            nextByte++;
        }
        skipBits(toReadBits);
        return val & (-1 >>> (32 - toReadBits));
    }

    public final void skipBits(int bits) {
        int bytesToSkip = bits / 8;
        boolean valid = false;
        bytePosition += bytesToSkip;
        bitOffset += bits - (bytesToSkip * 8);
        if (bitOffset > 7) {
            bytePosition++;
            bitOffset -= 8;
        }
        // A position exactly at limit is accepted only with offset 0, meaning the last bit was
        // just consumed.
        if ((bytePosition >= 0 && bytePosition < this.limit) || (bytePosition == this.limit && this.bitOffset == 0)) {
            valid = true;
        }
        checks.Checks.checkState(valid);
    }

    public BitReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
