/*
 * Binds an info card layout whose five mapped views (the root plus blue bar, title, subtitle and
 * body) are never written by this binding. The class only tracks a single full-rebind flag and
 * clears it on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class InfoCardBinding extends BaseBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to their slots in the mapBindings array. Slot 0 is the root ConstraintLayout,
     * which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public InfoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        View blueBar = (View)bindings[1];
        TextView body = (TextView)bindings[4];
        TextView subtitle = (TextView)bindings[3];
        TextView title = (TextView)bindings[2];

        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);

        // Stores this binding on the root under R.id.dataBinding so the binding can later be
        // looked up from the view; invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blue_bar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.body, 4);
    }
}
