package inject;

/** Checks on injected values. */
public final class InjectChecks {
    private InjectChecks() {}

    /** Throws NullPointerException if the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("provided value must be non-null");
        }
    }
}
