/*
 * Wraps one included result layout and passes a footer model and a header draw-result model down
 * to the included binding. The setters mark dirty bits and request a rebind. executeBindings
 * forwards only the models that changed, then runs the included binding's pending work.
 * Invalidation, pending checks and the lifecycle owner all cascade to the include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.order.BaseViewModel;
import app.tickets.DrawResultViewModel2;

public final class MyTicketIncludeBinding extends PanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three binding slots: 0 is the root ConstraintLayout, 1 the LinearLayout that holds the
        // include, and 2 the include's binding, built from include_my_ticket_result.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = {"include_my_ticket_result"};
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{nl.delotto.luckyday.R.layout.include_my_ticket_result});
    }

    /**
     * Bits: 1 means the included binding reported a change, 2 footer set, 4 header set, 8 full
     * invalidation.
     */
    public long mDirtyFlags;

    public MyTicketIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private MyTicketIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ResultCardBinding) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Linking the include as a contained binding routes its rebind requests through this
        // binding.
        ViewDataBinding includedBinding = this.includeTicketResult;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // No variable id is handled here, so the footer and header must be set through their
        // setters.
        return false;
    }

    @Override
    public final void setFooter(BaseViewModel footer) {
        this.mFooter = footer;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setHeader(DrawResultViewModel2 header) {
        this.mHeader = header;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel vm = this.mFooter;
        DrawResultViewModel2 header = this.mHeader;
        // 12 is 4|8 and 10 is 2|8, so a new header or footer is pushed alone, while invalidation
        // pushes both. Example: setFooter alone leaves 2, so only setItem runs.
        long headerFlags = dirtyFlags & 12;
        if ((10 & dirtyFlags) != 0) {
            this.includeTicketResult.setItem(vm);
        }
        if (headerFlags != 0) {
            this.includeTicketResult.setHeader(header);
        }
        // Runs after the models are pushed, so the include binds with the values just set.
        executeBindingsOn(this.includeTicketResult);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTicketResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The child is invalidated too, so a full pass also redraws the included layout.
        this.includeTicketResult.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ResultCardBinding binding = (ResultCardBinding) object;
        // Setting bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's LiveData observers follow the same lifecycle.
        this.includeTicketResult.setLifecycleOwner(lifecycleOwner);
    }
}
