/*
 * Builds an AES key from the format's parameters, 32 freshly generated random bytes and the given
 * key id. A non-AES format fails the cast.
 */
package app.core;

import app.crypto.CryptoKey;
import java.security.GeneralSecurityException;

/** Creates AES keys from an {@link AesKeyFormat}. */
public final class AesKeyFactory implements KeyCreator {

  @Override
  public final CryptoKey createKey(KeyFormat keyFormat, Integer keyId)
      throws GeneralSecurityException {
    AesKeyFormat format = (AesKeyFormat) keyFormat;
    return AesKey.create(format.parameters, RandomBytes.generate(32), keyId);
  }
}
