/*
 * Holds the state for reading nested elements: a stack, a variable-length reader, an event
 * handler, an eight-byte scratch buffer, and the current element's id, size and header size, which
 * start at zero.
 */
package app.core;

import java.util.ArrayDeque;

public final class ElementReader implements StructureReader {
    public final byte[] scratch = new byte[8];

    public final ArrayDeque stack;
    public final VarLengthReader bytesReader;

    public ElementHandler eventHandler;

    public long mElementSize;

    public int mElementId;

    public int mCurrentElementHeaderSize;

    public ElementReader() {
        stack = new ArrayDeque<>();
        bytesReader = new VarLengthReader();
    }
}
