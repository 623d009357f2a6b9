package app.core;

/** A registered serialization entry: the function that does the work and what it is for. */
public final class ParametersSerializerEntry {
    public final shared.CaseHandler function;
    public final ByteSequence typeUrl;

    public ParametersSerializerEntry(shared.CaseHandler function, ByteSequence typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }
}
