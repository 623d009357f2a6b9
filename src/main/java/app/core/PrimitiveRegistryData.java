package app.core;

import java.util.HashMap;

/** The constructor and wrapper maps a {@link PrimitiveRegistry} is copied from. */
public final class PrimitiveRegistryData {
    public final HashMap constructors = new HashMap();
    public final HashMap wrappers = new HashMap();
}
