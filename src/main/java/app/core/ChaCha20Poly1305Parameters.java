/*
 * Describes ChaCha20-Poly1305 parameters by a single variant. Two instances are equal when they
 * hold the identical variant object, and the hash also mixes in the class object.
 */
package app.core;

import java.util.Objects;

public final class ChaCha20Poly1305Parameters extends CryptoParameters {
    public final ChaCha20Poly1305Variant variant;

    public ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX reports an id requirement, and so does a null variant.
        return variant != ChaCha20Poly1305Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ChaCha20Poly1305Parameters)) {
            return false;
        }
        ChaCha20Poly1305Parameters that = (ChaCha20Poly1305Parameters) o;
        return that.variant == variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(ChaCha20Poly1305Parameters.class, variant);
    }

    @Override
    public final String toString() {
        return text.TextJoiner.join("ChaCha20Poly1305 Parameters (variant: ", variant.name, ")");
    }
}
