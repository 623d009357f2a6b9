package app.core;

/** The default listener entry. */
public enum ListenerDefaults implements ListenerEntry {
    INSTANCE
}
