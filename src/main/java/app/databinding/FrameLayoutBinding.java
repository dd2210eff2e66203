/*
 * Binds a layout whose root is a FrameLayout and that has no variables or observed data, so a
 * binding pass only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class FrameLayoutBinding extends FrameBinding {
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }

    public FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // With one slot and no id map, mapBindings yields just the root, which becomes the
        // container handed to the superclass.
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
        // Storing this binding as a tag on the root lets it be retrieved from the view;
        // invalidateAll then schedules the first pass.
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
