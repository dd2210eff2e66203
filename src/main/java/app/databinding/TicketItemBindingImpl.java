/*
 * Binds a ticket row holding a number and a price view. It has no variables and no binding
 * expressions, so it only maps the views and tracks a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class TicketItemBindingImpl extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_number, 1);
        sViewsWithIds.put(R.id.ticket_price, 2);
    }

    public long mDirtyFlags = -1L;
    
    public TicketItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Three slots: the ConstraintLayout root at 0, ticket_number at 1 and ticket_price at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    private TicketItemBindingImpl(
            DataBindingComponent bindingConstraint,
            View root,
            Object[] bindings
    ) {
        super(
            bindingConstraint,
            root
        );
        // Views without bindings are only cast
        TextView ticketNumber = (TextView) bindings[1];
        // The casts still fail with ClassCastException if the layout puts another view type at
        // these ids.
        TextView ticketPrice = (TextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data binding utilities return this instance for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable is ignored and reported as set.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
        // This only clears the flag set by invalidateAll, so hasPendingBindings reports false
        // after the first pass.
        this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observables are registered, so no change ever requests a rebind.
        return false;
    }
}
