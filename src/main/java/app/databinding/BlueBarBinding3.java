/*
 * Binds a fixed layout of a ConstraintLayout root, one bar view and three TextViews, with no bound
 * variables, so its only state is a single dirty bit. The constructors run mapBindings to collect
 * the views into a slot array, tag the root with this binding and mark it dirty. executeBindings
 * only clears that bit, so nothing on screen changes after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class BlueBarBinding3 extends BaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
   * is found without an id.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.blue_bar, 1);
    VIEWS_WITH_IDS.put(R.id.title, 2);
    VIEWS_WITH_IDS.put(R.id.subtitle, 3);
    VIEWS_WITH_IDS.put(R.id.body, 4);
  }

  public BlueBarBinding3(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four ids above at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }
  private BlueBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    View blueBar = (View) bindings[1];
    TextView body = (TextView) bindings[4];
    TextView subtitle = (TextView) bindings[3];
    TextView title = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets this instance be fetched later
    // from the view.
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty bit and schedules a bind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // There are no variables, so every id is accepted and the model is ignored.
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
      // There is nothing to write to views; clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
      return;
    }
  }
  public long mDirtyFlags = -1L;
}
