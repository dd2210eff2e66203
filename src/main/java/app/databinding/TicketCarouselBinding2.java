/*
 * Binds a merge layout that inflates into several root views. The constructor collects five bound
 * views across all roots, passes them to the superclass with roots[0] as the root, and tags every
 * root with this binding. No variable or observed field is handled, so setVariable and
 * onFieldChange change nothing and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public final class TicketCarouselBinding2 extends TicketCarouselBinding {

    public long mDirtyFlags;

    public TicketCarouselBinding2(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, bindViews(bindingComponent, roots));
    }

    private TicketCarouselBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must match the superclass parameter's position and type.
        super(bindingComponent, roots[0], (CardView) bindings[1], (View) bindings[3], (TextView) bindings[4],
                (View) bindings[0], (CarouselRecyclerview) bindings[2]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.divider.setTag(null);
        this.footer.setTag(null);
        this.title.setTag(null);
        this.customRecycler.setTag(null);
        // Because every root carries the tag, looking up the binding from any of the merged roots
        // returns this instance.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // The layout is a merge, so the bound views are collected from every root
    private static Object[] bindViews(DataBindingComponent bindingComponent, View[] roots) {
        // Five bound slots are mapped, with no included layouts and no id-only views.
        return ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind, although executeBindings has no views to set.
            mDirtyFlags = 1L;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) { return true; }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean flag = true;
        // Every variable id is reported as handled, though nothing is stored.
        return flag; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a pass only clears the flags so hasPendingBindings
            // reports false.
            this.mDirtyFlags = 0L;
        }

        return;
    }
}
