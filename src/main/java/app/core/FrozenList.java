/*
 * Immutable list base; of clones the varargs array, so later writes to that array never show in
 * the list.
 */
package app.core;

import java.util.AbstractList;

/** An immutable list. */
public abstract class FrozenList<E> extends AbstractList<E> {
  @SafeVarargs
  public static <E> FrozenList<E> of(E... items) {
    return new ArrayFrozenList<>(items.clone());
  }
}
