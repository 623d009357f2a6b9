package app.core;

import java.nio.charset.StandardCharsets;

/** Byte sequences made from ASCII text. */
public final class AsciiBytes {
    private AsciiBytes() {}

    public static ByteSequence fromPrintable(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.US_ASCII));
    }
}
