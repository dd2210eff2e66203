/*
 * Binds a ticket info layout with a balls RecyclerView, three text views and a barrier, handing
 * the list and texts to ListBinding. It evaluates no expressions and keeps only a full-rebind
 * flag, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.luckyday.R;

public final class TicketInfoBinding extends ListBinding {
    public long mDirtyFlags;
    /**
     * Id-to-slot map for mapBindings: ticket number, zenvitra, price, barrier and balls take slots
     * 1 to 5, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public TicketInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TicketInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the slot 5 recycler comes first, then
        // the texts in slots 2, 1 and 3.
        super(bindingComponent, root, (RecyclerView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        Barrier ticketInfoBarrier = (Barrier)bindings[4];

        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit stands for a full rebind, which in this class only clears the flag.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_number, 1);
        sViewsWithIds.put(R.id.zenvitra, 2);
        sViewsWithIds.put(R.id.ticket_price, 3);
        sViewsWithIds.put(R.id.ticket_info_barrier, 4);
        sViewsWithIds.put(R.id.balls, 5);
    }
}
