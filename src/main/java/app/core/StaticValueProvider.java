package app.core;

/** Provides one fixed value, such as a shared default. */
public final class StaticValueProvider implements ValueProvider {
    private final Object value;

    public StaticValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
