/*
 * Hands out arrays of the requested length filled by one SecureRandom, which is created when the
 * class loads and shared by every call.
 */
package app.core;

import java.security.SecureRandom;

/** Cryptographically secure random bytes. */
public final class RandomBytes {
    private static final SecureRandom random = new SecureRandom();

    private RandomBytes() {}

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }
}
