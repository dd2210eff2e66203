/*
 * Binding for a date header layout with three mapped views (the ConstraintLayout root and two text
 * views found by id) and no bound expressions. setVariable accepts anything without storing it,
 * and executeBindings only clears the dirty flag, so a pass never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class DateHeaderBinding extends TextItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Maps ids that carry no expression to their array slots: the header goes to slot 1 and the
    // number to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_header, 1);
    sViewsWithIds.put(R.id.date_number, 2);
  }

  public DateHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills three slots, with slot 0 holding the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Returns true for every id, so callers cannot tell a known variable from an unknown one.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
