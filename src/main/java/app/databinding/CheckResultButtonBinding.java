/*
 * Concrete binding for a layout whose root ConstraintLayout holds one AppCompatButton found by its
 * id. It binds no variables, so its dirty-flag cycle only records whether a binding pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class CheckResultButtonBinding extends ButtonBinding  {

    /**
     * Maps the button's view id to slot 1 of the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_check_result, 1);
    }

    public long mDirtyFlags = -1L;

    public CheckResultButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: the root at index 0 and the id-mapped button at index 1.
        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CheckResultButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (AppCompatButton) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can later find it from that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Accepts any variable id and reports it as handled, though nothing is stored or bound.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag; executeBindings just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
