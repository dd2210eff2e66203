/*
 * Data binding for a layout that declares no variables. The constructor finds the root
 * ConstraintLayout and the done_check image in the inflated view, stores itself as the root's
 * binding tag and asks for one rebind. dirtyFlags is the only state: invalidateAll sets it to 2
 * and executeBindings clears it, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class ActivityOrderSuccessBinding extends PlainLayoutBinding {
    /**
     * Gives the done_check view id slot 1 of the bindings array, because it is found by id rather
     * than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingFirstByte) {
        return false;
    }

    public ActivityOrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings;
        // All bits are set at first, but invalidateAll at the end of the constructor narrows them
        // to 2.
        this.dirtyFlags = -1;
        // The scan fills two slots: slot 0 is the root and slot 1 is the done check.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        ImageView doneCheck = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.done_check, 1);
    }
}
