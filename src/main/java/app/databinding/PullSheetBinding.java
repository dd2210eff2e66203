/*
 * Binding for a pull sheet: a handle image and a RecyclerView content list under a root
 * ConstraintLayout. The public constructor maps the three views once and passes the root to the
 * superclass as rootLayout. The private constructor then clears that view's tag, registers this
 * binding on the root and requests a first pass. Because there are no variables, executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.luckyday.R;

public final class PullSheetBinding extends BaseCardBinding {
  /**
   * Slot 1 holds the pull handle and slot 2 the content list; slot 0 is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.pull_handle, 1);
    viewIds.put(R.id.content, 2);
  }

  /**
   * All bits are set, so the binding reads as pending until the first pass.
   */
  public long dirtyFlags = -1L;

  public PullSheetBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are mapped once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private PullSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    final RecyclerView content = (RecyclerView) bindings[2];
    final ImageView pullHandle = (ImageView) bindings[1];
    // rootLayout is the same slot-0 ConstraintLayout that the superclass received.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 1 and then schedules a pass through requestRebind.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables are stored, yet every id is reported as handled.
    return true;
  }

  @Override
  public final void executeBindings() {
    // A pass has nothing to write, so it only zeroes the flags.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
