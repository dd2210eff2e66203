/*
 * Binds a row layout holding a ticket number TextView and a balls RecyclerView, with no binding
 * expressions. It stores no variables and observes nothing, and executeBindings only clears the
 * dirty flag. Its real work is the view lookup in the constructor and tagging the root with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.luckyday.R;

public final class TicketBallsBinding extends RecyclerBinding {

    /**
     * The ticket number sits at index 1 and balls at 2; index 0 is the root ConstraintLayout,
     * found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ticket_number, 1);
        sViewsWithIds.put(R.id.balls, 2);
    }
    // runtime flags
    public long mDirtyFlags = -1L;

    public TicketBallsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TicketBallsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Bit 1 marks the one pending pass, which executeBindings clears.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variable id is reported as handled, although no value is stored.
        return true;
    }
}
