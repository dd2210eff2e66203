/*
 * Binds a two-option toggle layout whose thumb, option texts and centerline guideline are exposed
 * by the base class. It has no bindable variables, so binding only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class ToggleOptionsBinding extends GuidelineLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // These fill slots 1 to 4 of the five-slot mapping array; slot 0 is the tagged root
        // ConstraintLayout.
        VIEW_IDS.put(R.id.toggle_thumb, 1);
        VIEW_IDS.put(R.id.option_first, 2);
        VIEW_IDS.put(R.id.option_second, 3);
        VIEW_IDS.put(R.id.centerline, 4);
    }

    public ToggleOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Takes the views mapped once from the layout.
    private ToggleOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered to match the base constructor: guideline, root layout, first
        // option, second option, thumb.
        super(bindingComponent, root, (Guideline) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.layout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to apply; clearing the flag is what ends the pending state that
            // hasPendingBindings reports.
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
            // 1 marks the single pending full bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and value while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }
}
