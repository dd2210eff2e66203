/*
 * Binds a ticket result screen whose body is an included published-result layout, with a
 * check-result button found by id. The view model set here is handed to the included binding as
 * its item, and that binding is then executed within this binding's pass. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included binding so that both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.order.BaseViewModel;
import nl.delotto.luckyday.R;

public final class MyTicketResultBindingImpl extends AbstractButtonBinding {

    /**
     * Four binding slots: the root at 0, a LinearLayout at 1 that includes the published-result
     * layout at slot 2, and the button located by id at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 for an included binding change, 2 for the view model and 4 for a full rebind;
     * guarded by synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"include_my_ticket_published_result"};
        includes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.include_my_ticket_published_result});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_check_result, 3);
    }

    public MyTicketResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private MyTicketResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[3], (TicketResultBinding) bindings[2]);
        // Registered as contained, so the included binding's rebinds run through this binding.
        ViewDataBinding binding = this.includeTicketResult;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        // Mask 6 is the view model bit plus the full-rebind bit, so a change coming only from the
        // included binding (bit 1) skips setItem. A null view model is passed on unchanged.
        if ((flags & 6L) != 0L) {
            this.includeTicketResult.setItem(baseViewModel);
        }
        executeBindingsOn(this.includeTicketResult);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includeTicketResult.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which mask 6 still matches, and invalidates the included binding as
            // well.
            this.dirtyFlags = 4L;
        }
        this.includeTicketResult.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                TicketResultBinding ticketResultBinding = (TicketResultBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTicketResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Variable id 50 is taken as the view model; others return false.
        if (50 == variableId) {
            setViewModel((BaseViewModel) (Object) homeViewModel);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
}
