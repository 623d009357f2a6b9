package app.core;

/** An immutable sequence of bytes. */
public final class ByteSequence {
    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }
}
