package app.core;

/** The primitive class every {@link KeyFactory} creates. */
public interface DefaultPrimitive extends CryptoPrimitive {}
