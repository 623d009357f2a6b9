package app.core;

/** The output prefix types of the key format; the number of each is its ordinal. */
public enum OutputPrefix {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
