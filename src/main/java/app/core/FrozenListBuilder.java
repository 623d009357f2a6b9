/*
 * Gathers items in order; build copies them to a new array, so later adds leave already built
 * lists unchanged.
 */
package app.core;

import java.util.ArrayList;

/** Collects items for a {@link FrozenList}. */
public final class FrozenListBuilder<E> {
  private final ArrayList<E> items = new ArrayList<>();

  public FrozenListBuilder<E> add(E item) {
    items.add(item);
    return this;
  }

  public FrozenList<E> build() {
    return new ArrayFrozenList<>(items.toArray());
  }
}
