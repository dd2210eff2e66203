/*
 * Abstract binding for a checked published-ticket result item. It wraps an included
 * PinEntryContentBinding and holds a PinEntryContentViewModel declared through setTicketState;
 * inflate creates it from the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import app.order.PinEntryContentViewModel;

public abstract class TicketBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // Set in a static block, so the field is not a compile-time constant and callers read it
        // at run time.
        DEFAULT_VALUE = 0;
    }

    public final PinEntryContentBinding includeTicketResult;

    public PinEntryContentViewModel ticketState;

    public TicketBinding(Object _bindingComponent, View _root, PinEntryContentBinding includeTicketResult) {
        // Reports one observable field to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.includeTicketResult = includeTicketResult;
    }

    public static TicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the item layout with no DataBindingComponent, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_published_checked_result, root, attachToRoot, null);
    }

    public abstract void setTicketState(PinEntryContentViewModel ticketState);
}
