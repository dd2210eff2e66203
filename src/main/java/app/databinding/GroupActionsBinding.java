/*
 * Binding for a group-actions layout with a pull handle and create, delete and select rows, each
 * made of an icon and a label. The views are mapped once into an 11-slot array and the three row
 * containers go to the superclass, after which the root is tagged with this binding. Because no
 * variables are bound, the dirty flag only tracks whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class GroupActionsBinding extends TripleContainerBinding {
  /**
   * Keys are view ids and values are slots in the mapped array; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(nl.delotto.luckyday.R.id.pull_handle, 1);
    viewIds.put(nl.delotto.luckyday.R.id.delete_group, 2);
    viewIds.put(nl.delotto.luckyday.R.id.icon_delete, 3);
    viewIds.put(nl.delotto.luckyday.R.id.label_delete, 4);
    viewIds.put(nl.delotto.luckyday.R.id.create_group, 5);
    viewIds.put(nl.delotto.luckyday.R.id.icon_create, 6);
    viewIds.put(nl.delotto.luckyday.R.id.label_create, 7);
    viewIds.put(nl.delotto.luckyday.R.id.select_group, 8);
    viewIds.put(nl.delotto.luckyday.R.id.icon_select, 9);
    viewIds.put(nl.delotto.luckyday.R.id.label_select, 10);
  }

  /**
   * All bits are set at start, so a pass is reported pending before the first execution.
   */
  public long dirtyFlags = -1L;

  public GroupActionsBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are mapped once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private GroupActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters: the superclass receives the create, delete and select rows, taken from slots
    // 5, 2 and 8 in that order.
    super(bindingComponent, root, ((LinearLayout) bindings[5]), ((LinearLayout) bindings[2]), ((LinearLayout) bindings[8]));
    final LinearLayout createGroup = (LinearLayout) bindings[5];
    final LinearLayout deleteGroup = (LinearLayout) bindings[2];
    final ImageView iconCreate = (ImageView) bindings[6];
    final ImageView iconDelete = (ImageView) bindings[3];
    final ImageView iconSelect = (ImageView) bindings[9];
    final TextView labelCreate = (TextView) bindings[7];
    final TextView labelDelete = (TextView) bindings[4];
    final TextView labelSelect = (TextView) bindings[10];
    final ImageView pullHandle = (ImageView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding as the root's dataBinding tag links the view back to its binding.
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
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
      // Any non-zero value marks a pending pass, and requestRebind then schedules executeBindings.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables exist here, yet every id is reported as handled.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only resets the flag to zero.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
