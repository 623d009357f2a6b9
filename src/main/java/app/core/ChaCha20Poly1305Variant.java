/*
 * Exactly three named variants exist because the constructor is private; code can compare them
 * with ==, and toString returns the name, e.g. TINK prints as TINK.
 */
package app.core;

/** The output prefix variants of ChaCha20Poly1305 parameters. */
public final class ChaCha20Poly1305Variant {
    public static final ChaCha20Poly1305Variant TINK = new ChaCha20Poly1305Variant("TINK");
    public static final ChaCha20Poly1305Variant CRUNCHY = new ChaCha20Poly1305Variant("CRUNCHY");
    public static final ChaCha20Poly1305Variant NO_PREFIX = new ChaCha20Poly1305Variant("NO_PREFIX");

    public final String name;

    private ChaCha20Poly1305Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
