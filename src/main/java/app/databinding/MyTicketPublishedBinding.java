/*
 * Binds a published-ticket layout that embeds one included layout and forwards a
 * PinEntryContentViewModel to it. setTicketState, or setVariable with id 50, stores the model and
 * sets a dirty bit. executeBindings then hands the model to the included PinEntryContentBinding
 * and runs that binding's pending work. Invalidation, pending-binding checks and the lifecycle
 * owner are also passed on to the included binding, so the two behave as one unit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.luckyday.R;
import app.order.PinEntryContentViewModel;

public final class MyTicketPublishedBinding extends TicketBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits: 1 means the included binding changed, 2 means ticketState changed, and 4 means
     * everything was invalidated; the initial -1 leaves every bit set until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.includeTicketResult.invalidateAll();
        requestRebind();
    }

    public MyTicketPublishedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, MyTicketPublishedBinding.sIncludes, null));
    }

    private MyTicketPublishedBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (PinEntryContentBinding) bindings[2]);
        ViewDataBinding binding = this.includeTicketResult;
        // setContainedBinding routes the included binding's rebind requests through this binding
        // instead of letting it schedule its own pass.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The include sits inside the view in slot 1 and its binding fills slot 2, which is why
        // the constructor reads bindings[2] and the array has 3 entries.
        includedLayouts.setIncludes(1, new String[] { "include_my_ticket_published_checked_result" }, new int[] { 2 }, new int[] { R.layout.include_my_ticket_published_checked_result });
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinEntryContentViewModel pinEntryContentViewModel = this.ticketState;
        // Mask 6 covers ticketState changes and full invalidation. After invalidateAll the flags
        // are 4, and 4 & 6 = 4, so the model is pushed even while it is null. A change reported
        // only by the included binding (bit 1) skips this step and just runs that binding's
        // pending work below.
        if ((j & 6) != 0) {
            this.includeTicketResult.setViewModel(pinEntryContentViewModel);
        }
        executeBindingsOn(this.includeTicketResult);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        return this.includeTicketResult.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTicketResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable is cast to a PinEntryContentViewModel; a different type causes a
        // ClassCastException here.
        if (50 != variableId) {
            return false;
        }
        setTicketState((PinEntryContentViewModel) variable);
        return true;
    }

    @Override
    public final void setTicketState(PinEntryContentViewModel pinEntryContentViewModel) {
        this.ticketState = pinEntryContentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeContentBinding((PinEntryContentBinding) obj, i2);
    }

    private boolean onChangeContentBinding(PinEntryContentBinding pinEntryContentBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Only field id 0 counts as a change; it sets bit 1, so the next pass re-runs the
            // included binding.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
