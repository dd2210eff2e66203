/*
 * Wraps a layout of one LinearLayout and three TextViews for the ThreeTextBinding base, without
 * binding any data to them. The public constructor resolves the four view slots through
 * mapBindings and the static id table. invalidateAll then marks the binding dirty, and
 * executeBindings only clears that flag, so a rebind pass never sets any text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class TicketNumbersBinding extends ThreeTextBinding {

    /**
     * Maps each view id to its slot in the four-slot array that mapBindings fills; slot 0 is the
     * root LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ticket_number, 1);
        VIEWS_WITH_IDS.put(R.id.ticket_price, 2);
        VIEWS_WITH_IDS.put(R.id.ticket_numbers, 3);
    }

    public TicketNumbersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private TicketNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in the order 1, 3, 2, so its second view argument is ticket_numbers
        // and its third is ticket_price.
        super(
                bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and stores nothing, so every call reports the variable as
        // handled.
        return true;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
