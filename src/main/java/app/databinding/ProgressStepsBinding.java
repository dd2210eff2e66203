/*
 * Maps a fixed progress-steps layout of circles, labels, connectors, an end block and two layers
 * into CardLayoutBinding. The layout carries no variables or observed fields. executeBindings only
 * clears the dirty flag, so a pass after invalidateAll leaves hasPendingBindings false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class ProgressStepsBinding extends CardLayoutBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Slot 0 is the root view and the fourteen ids fill slots 1 to 14, giving the 15 slots
        // passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(nl.delotto.luckyday.R.id.circle_1, 1);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.label_1, 2);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.connector_1, 3);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.circle_2, 4);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.label_2, 5);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.connector_2, 6);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.circle_3, 7);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.label_3, 8);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.circle_4, 9);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.label_4, 10);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.connector_3, 11);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.end_block, 12);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.group_1, 13);
        VIEW_IDS.put(nl.delotto.luckyday.R.id.group_2, 14);
    }

    public ProgressStepsBinding(DataBindingComponent dataBindingComponent,
            View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null,
                VIEW_IDS));
    }

    private ProgressStepsBinding(DataBindingComponent dataBindingComponent,
            View view, Object[] objs) {
        // The slots are reordered here to match the parent's parameter list; for example, slot 9
        // (circle_4) is passed first. Changing this order would put views in the wrong fields.
        super(dataBindingComponent, view, (TextView) objs[9],
                (TextView) objs[8], (TextView) objs[10], (TextView) objs[2],
                (View) objs[3], (View) objs[6], (View) objs[11], (Group) objs[12],
                (Layer) objs[13], (Layer) objs[14], (TextView) objs[7],
                (TextView) objs[4], (TextView) objs[1], (TextView) objs[5]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objs[0]).setTag(null);

        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the binding pending until the next executeBindings
            // clears it.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj2, int obj) {
        return false;
    }
}
