/*
 * View of a contiguous slice of another ImmutableList, given by an offset and a length; reads are
 * checked against the length and forwarded to the parent at index plus offset.
 */
package firebase.ml.internal;

import app.util2.DisposableExtensionsKt;
import javax.annotation.CheckForNull;

/**
 * Implementation detail for the internal structure of {@link ImmutableList#subList}.
 */
public final class ImmutableSubList extends ImmutableList {

  public final transient int length;
  public final ImmutableList list;
  public final transient int offset;

  @Override
  public final int internalArrayEnd() {
    // Adds this offset to the parent's start, so nested views address the same internal array.
    return this.list.internalArrayStart() + offset + length;
  }

  @Override
  public final int internalArrayStart() {
    return offset + this.list.internalArrayStart();
  }

  @Override
  public final Object get(int i) {
      DisposableExtensionsKt.checkElementIndex(i, length);
      return list.get(i + offset);
  }

  @Override
  @CheckForNull
  public final Object[] internalArray() {
      return list.internalArray();
  }

  public ImmutableSubList(ImmutableList list, int offset, int length) {
      this.list = list;
      this.offset = offset;
      this.length = length;
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
      DisposableExtensionsKt.checkPositionIndexes(fromIndex, toIndex, length);
      // Slices the parent directly: with offset 3, subList(1, 4) asks the parent for 4 to 7, so
      // views never nest.
      int offset = this.offset;
      return list.subList(fromIndex + offset, toIndex + offset);
  }

    @Override
    public final int size() {
        return this.length;
    }
}
