/*
 * Concrete binding for a layout that has one LinearLayout and no expressions. It only tracks
 * whether a bind pass is pending: invalidation sets the flag and executeBindings clears it. It
 * accepts any variable without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import nl.delotto.luckyday.R;

public final class EmptyLayoutBinding extends PlaceholderBinding {
    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(DataBindingComponent component, View root) {
        // mapBindings collects one view, the root LinearLayout at index 0.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(root, component);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
