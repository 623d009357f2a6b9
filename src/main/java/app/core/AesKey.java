package app.core;

import app.crypto.CryptoKey;

/** An AES key: its parameters, key bytes and id (null when it has none). */
public final class AesKey extends CryptoKey {
    public final CryptoParameters parameters;
    public final byte[] keyBytes;
    public final Integer idRequirement;

    private AesKey(CryptoParameters parameters, byte[] keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    public static AesKey create(CryptoParameters parameters, byte[] keyBytes, Integer idRequirement) {
        return new AesKey(parameters, keyBytes, idRequirement);
    }
}
