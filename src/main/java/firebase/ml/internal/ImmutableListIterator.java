/*
 * Cursor over an ImmutableList that sits between elements, from 0 to the size read at
 * construction. advance reads at the cursor and then moves right; retreat moves left and then
 * reads.
 */
package firebase.ml.internal;

import app.util2.DisposableExtensionsKt;
import java.util.NoSuchElementException;

/**
 * A bidirectional iterator for the elements of an {@code ImmutableList} instance.
 */
public final class ImmutableListIterator extends AbstractListIterator {

  public final int size;
  public int index;
  public final ImmutableList list;

  public ImmutableListIterator(ImmutableList list, int index) {
    super();

    this.size = list.size();
    DisposableExtensionsKt.checkPositionIndex(index, size);
    this.index = index;
    this.list = list;
  }

  public final boolean canAdvance() {
    return index < size;
  }

  public final boolean canRetreat() {
    return index > 0;
  }

  public final Object advance() {
    if (!canAdvance()) throw new NoSuchElementException();
    // At index 2 this returns get(2) and leaves the cursor at 3.
    int i2 = index;
    index = i2 + 1;
    return this.list.get(i2);
  }

  public final Object retreat() {
    if (!canRetreat()) {
      throw new NoSuchElementException();
    }
    // At index 3 this returns get(2) and leaves the cursor at 2, so previousIndex then reports 1.
    this.index--;
    return this.list.get(index);
  }

  @Override
  public final boolean hasNext() {
    return canAdvance();
  }

  @Override
  public final boolean hasPrevious() {
    return canRetreat();
  }

  @Override
  public final Object next() {
    return advance();
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final Object previous() {
    return retreat();
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }
}
