package app.core;

/** A registered serialization entry: the function that does the work and what it is for. */
public final class ParametersParserEntry {
    public final serialization.ParserCase function;
    public final Class serializationClass;

    public ParametersParserEntry(serialization.ParserCase function, Class serializationClass) {
        this.function = function;
        this.serializationClass = serializationClass;
    }
}
