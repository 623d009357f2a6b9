package app.core;

/** A provider handed to factories, which call it for their inputs. */
public interface DelegatingProvider extends ValueProvider {}
