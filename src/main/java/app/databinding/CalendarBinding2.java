/*
 * Binds a calendar layout whose root is a LinearLayout holding a month label and a
 * CalendarGridView, but binds no data, since executeBindings only clears the pending flag.
 * Construction maps the views, passes the grid and label to CalendarBinding, stores this binding
 * as the root's tag and calls invalidateAll, so one rebind is requested at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

public final class CalendarBinding2 extends CalendarBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so the
    // label lands in slot 1 and the grid in slot 2.
    sViewsWithIds.put(R.id.txtSelectedMonth, 1);
    sViewsWithIds.put(R.id.calendarGrid, 2);
  }
  public long pendingFlags = -1L;

  public CalendarBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingLocalVariables) {
    super(bindingComponent, root
        , (CalendarGridView) bindingLocalVariables[2]
        , (TextView) bindingLocalVariables[1]);
    final LinearLayout backingtemp =
          (LinearLayout) bindingLocalVariables[0];
    backingtemp.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object homeModel) {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Sets the single pending bit, so hasPendingBindings reports true until executeBindings
        // resets it to 0.
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }
}
