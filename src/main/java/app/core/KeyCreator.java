package app.core;

import app.crypto.CryptoKey;
import java.security.GeneralSecurityException;

/** Creates new keys from a key format. */
public interface KeyCreator {
    CryptoKey createKey(KeyFormat keyFormat, Integer keyId) throws GeneralSecurityException;
}
