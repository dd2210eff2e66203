/*
 * Binds a layout with close, back and my-subscriptions buttons around a container. It holds no
 * expressions or variables, so binding passes only clear a single dirty flag. The public
 * constructor maps the tree into a five-slot array, and the private one passes the four views to
 * the superclass, tags the root and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SubscriptionInfoBindingImpl extends ButtonsBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Indices 1 to 4 must match the slots read in the private constructor; index 0 is the
        // root, so the array size is 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(nl.delotto.luckyday.R.id.button_close, 1);
        sparseIntArray.put(nl.delotto.luckyday.R.id.container, 2);
        sparseIntArray.put(nl.delotto.luckyday.R.id.button_back, 3);
        sparseIntArray.put(nl.delotto.luckyday.R.id.button_to_my_subscriptions, 4);
    }

    public SubscriptionInfoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private SubscriptionInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The order is back button, close image, my-subscriptions button, then container, as the
        // superclass constructor takes them.
        super(component, root, (AppCompatButton) bindings[3], (ImageView) bindings[1], (AppCompatButton) bindings[4], (LinearLayout) bindings[2]);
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
            // There is nothing to apply; clearing the flag ends the pending state that
            // invalidateAll set.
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
        // No observables are registered, so nothing ever triggers a rebind.
        return false;
    }
}
