package app.core;

/** The format of a new AES key: its parameters. */
public final class AesKeyFormat implements KeyFormat {
    public final CryptoParameters parameters;

    public AesKeyFormat(CryptoParameters parameters) {
        this.parameters = parameters;
    }
}
