/*
 * Binding for a done-item layout with no variables. The constructor maps the check icon and text
 * into slots, tags the root with this binding and forces a first pass. Because nothing is bound,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class DoneItemBinding extends PlainBinding {
  /**
   * Keys are layout view ids and values are the slot each view takes in the array mapBindings
   * returns; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.done_check, 1);
    viewIds.put(R.id.done_text, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public DoneItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Three slots: the root plus the two views listed in viewIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds);
    final ImageView doneCheck = (ImageView) bindings[1];
    final TextView doneText = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as handled, though no variable is stored.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
