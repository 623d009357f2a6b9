package app.core;

/** A {@link FrozenList} over an array nobody else holds. */
public final class ArrayFrozenList<E> extends FrozenList<E> {
  public static final ArrayFrozenList EMPTY = new ArrayFrozenList<>(new Object[0]);

  private final Object[] items;

  ArrayFrozenList(Object[] items) {
    this.items = items;
  }

  @Override
  @SuppressWarnings("unchecked")
  public E get(int index) {
    return (E) items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
