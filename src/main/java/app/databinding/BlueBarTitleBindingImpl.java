/*
 * Binds a static layout with a blue bar, title, subtitle and body that has no expressions and no
 * variables, so each binding pass only clears its dirty flag. The public constructor maps the tree
 * once into a five-slot array (the root plus four id views), and the private one tags the root and
 * requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class BlueBarTitleBindingImpl extends PlainLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Each id gets an array index from 1 to 4; index 0 is the root, which is why size 5 is
        // passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(nl.delotto.luckyday.R.id.blue_bar, 1);
        sparseIntArray.put(nl.delotto.luckyday.R.id.title, 2);
        sparseIntArray.put(nl.delotto.luckyday.R.id.subtitle, 3);
        sparseIntArray.put(nl.delotto.luckyday.R.id.body, 4);
    }

    public BlueBarTitleBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private BlueBarTitleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        View blueBar = (View) bindings[1];
        TextView body = (TextView) bindings[4];
        TextView subtitle = (TextView) bindings[3];
        TextView title = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found from the view.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // This layout has no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag makes hasPendingBindings report false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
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
            // Bit 1 is the only flag, and it only marks a pass as pending.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever needs a rebind.
        return false;
    }
}
