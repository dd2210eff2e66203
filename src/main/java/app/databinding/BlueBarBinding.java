/*
 * Binds a layout with a ConstraintLayout root but sets no variables and writes to no views. The
 * constructor clears the root's binding tag, registers the binding on the root and marks it dirty,
 * and executeBindings only clears that dirty state. The views listed in VIEW_IDS are located by
 * mapBindings, but no expression uses them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class BlueBarBinding extends BaseBinding {

    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 holds the tagged root, so
     * mapBindings is asked for five slots.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.blue_bar,
                1);
        VIEW_IDS.put(R.id.title,
                2);
        VIEW_IDS.put(R.id.subtitle,
                3);
        VIEW_IDS.put(R.id.body,
                4);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;
    
    public BlueBarBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEW_IDS));
    }
    
    private BlueBarBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object model) {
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
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
