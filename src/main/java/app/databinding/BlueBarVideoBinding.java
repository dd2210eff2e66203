/*
 * Binds a layout with a root ConstraintLayout and five views found by id, but it has no data
 * variables, so a binding pass only clears the pending state. The public constructor maps the view
 * tree into a six-slot array. The private constructor passes slot 1 to the superclass and
 * registers the binding on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class BlueBarVideoBinding extends IncludeBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 stays the
     * root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.blue_bar, 1);
        sViewIds.put(R.id.play_video_icon, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.subtitle, 4);
        sViewIds.put(R.id.body, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // No variable is read, so every id is accepted and ignored.
        return true;
    }

    public BlueBarVideoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewIds));
    }

    // Separate constructor so the mapped views are available to the super call
    private BlueBarVideoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view; invalidateAll
        // then sets the single pending bit until executeBindings clears it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
