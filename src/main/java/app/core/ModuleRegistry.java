package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Records the names of the library modules in use. */
public final class ModuleRegistry {
  public static final Set<String> NAMES = Collections.synchronizedSet(new LinkedHashSet<>());

  private ModuleRegistry() {}

  public static void register(String name) {
    NAMES.add(name);
  }
}
