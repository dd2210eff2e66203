/*
 * Binds a RelativeLayout root holding a close button and a FrameLayout container, with no
 * variables. The constructor collects three view slots, passes the button in slot 1 to the
 * ViewOnlyBinding constructor, tags the root with this binding and sets one dirty bit, which
 * executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class CloseButtonBinding
     extends ViewOnlyBinding  {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.btn_close, 1);
    VIEWS_WITH_IDS.put(R.id.container, 2);
  }

  public CloseButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, btn_close at 1 and container at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }
  private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close button from slot 1 goes to the parent constructor; the container in slot 2 is only
    // type-checked by its cast.
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        );
    FrameLayout container = (FrameLayout) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
      return;
    }
  }
  /**
   * Starts at -1, but the constructor's invalidateAll call sets it to 1, so a bind is pending
   * until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
}
