package app.crypto;

/** A cryptographic key. */
public abstract class CryptoKey {}
