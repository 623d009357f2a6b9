package app.core;

/** Provides a value on each call. */
public interface ValueProvider {
    Object get();
}
