package app.core;

/** A registered serialization entry: the function that does the work and what it is for. */
public final class KeyParserEntry {
    public final KeyParserCase function;
    public final Class serializationClass;

    public KeyParserEntry(KeyParserCase function, Class serializationClass) {
        this.function = function;
        this.serializationClass = serializationClass;
    }
}
