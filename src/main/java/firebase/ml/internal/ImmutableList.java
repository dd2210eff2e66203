/*
 * Abstract read-only list whose subclasses supply size and get, on which every lookup, comparison,
 * hash and iteration here is built. The index-based add, addAll, remove and set throw
 * UnsupportedOperationException. of rejects null elements and indexOf never finds null. Slices are
 * ImmutableSubList views, not copies.
 */
package firebase.ml.internal;

import app.util2.DisposableExtensionsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import text.MessageBuilder;

import javax.annotation.CheckForNull;

/**
 * An immutable, random-access list.
 */
public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
  /**
   * Shared by every empty list instead of creating a new iterator each time.
   */
  public static final ImmutableListIterator emptyIterator =
      new ImmutableListIterator(ImmutableArrayList.EMPTY, 0);

  public static ImmutableArrayList of(final Object a, final Object b) {
    Object[] elements = new Object[] {a, b};
    // Both elements are checked before the list is built; for of(x, null) the message names index
    // 1.
    for (int i = 0; i < 2; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(MessageBuilder.build(20, "at index ", i));
      }
    }
    return new ImmutableArrayList(elements, 2);
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(@CheckForNull Object object) {
    return this.indexOf(object) >= 0;
  }

  @Override
  public int copyIntoArray(int offset, Object[] target) {
    // Copies from offset onward and returns the next free slot; offset 4 with three elements fills
    // slots 4 to 6 and returns 7.
    int size = this.size();

    for(int i = 0; i < size; ++i) {
      target[offset + i] = this.get(i);
    }

    return offset + size;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof List)) {
      return false;
    } else {
      List other = (List)object;
      int size = this.size();
      if (size != other.size()) {
        return false;
      } else if (other instanceof RandomAccess) {
        for(int i = 0; i < size; ++i) {
          if (!HomeLayoutBinding.equal(this.get(i), other.get(i))) {
            return false;
          }
        }

        return true;
      } else {
        ImmutableListIterator thisIterator = this.listIterator(0);
        Iterator otherIterator = other.iterator();

        // Non-random-access lists are walked in step; they are equal only if every pair matches
        // and both run out together.
        do {
          if (!thisIterator.canAdvance()) {
            return !otherIterator.hasNext();
          }
        } while(otherIterator.hasNext() && HomeLayoutBinding.equal(thisIterator.advance(), otherIterator.next()));

        return false;
      }
    }
  }

  @Override
  public final ImmutableListIterator immutableIterator() {
    return this.listIterator(0);
  }

  @Override
  public final int hashCode() {
    int size = this.size();
    int hash = 1;

    for(int i = 0; i < size; ++i) {
      // Same 31-based formula as List.hashCode, with overflow wrapping; element hashes 2 and 5
      // give (31 + 2) * 31 + 5 = 1028.
      hash = hash * 31 + this.get(i).hashCode();
    }

    return hash;
  }

  @Override
  public final int indexOf(@CheckForNull Object object) {
    // A null argument returns -1 without scanning, so contains(null) is false.
    if (object == null) {
      return -1;
    } else {
      int size = this.size();

      for(int i = 0; i < size; ++i) {
        if (object.equals(this.get(i))) {
          return i;
        }
      }

      return -1;
    }
  }

  @Override
  public final Iterator iterator() {
    return this.listIterator(0);
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    DisposableExtensionsKt.checkPositionIndexes(fromIndex, toIndex, this.size());
    // A range as long as the list returns this list, an empty range the shared EMPTY list,
    // anything else a view over this list.
    int length = toIndex - fromIndex;
    if (length == this.size()) {
      return this;
    } else {
      return length == 0 ? ImmutableArrayList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object object) {
    if (object == null) {
      return -1;
    } else {
      for(int i = this.size() - 1; i >= 0; --i) {
        if (object.equals(this.get(i))) {
          return i;
        }
      }

      return -1;
    }
  }

  @Override
  public final ListIterator listIterator() {
    return this.listIterator(0);
  }

  @Override
  public final ImmutableListIterator listIterator(int index) {
    DisposableExtensionsKt.checkPositionIndex(index, this.size());
    // Any empty list gets the shared emptyIterator, not one bound to this instance.
    return this.isEmpty() ? emptyIterator : new ImmutableListIterator(this, index);
  }

  @Override
  @Deprecated
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }
}
