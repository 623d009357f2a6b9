package app.core;

/** A provider that builds its value from other providers. */
public interface ProviderFactory extends ValueProvider {}
