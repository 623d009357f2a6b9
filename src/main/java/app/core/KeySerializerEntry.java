package app.core;

/** A registered serialization entry: the function that does the work and what it is for. */
public final class KeySerializerEntry {
    public final encoding.SerializerCase function;
    public final ByteSequence typeUrl;

    public KeySerializerEntry(encoding.SerializerCase function, ByteSequence typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }
}
