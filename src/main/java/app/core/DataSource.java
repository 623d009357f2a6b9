package app.core;

/** A {@link DataReader} over a media resource. */
public interface DataSource extends DataReader {}
