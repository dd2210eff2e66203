package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pinentry.PinEntryContentViewModel;

/**
 * Abstract holder wrapping an included pin-entry content binding and its state.
 */
public abstract class TicketBinding extends ViewDataBinding {
    /**
     * Set in a static block so it is read at run time, not inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final PinEntryContentBinding contentBinding;

    public PinEntryContentViewModel ticketState;

    public TicketBinding(Object _bindingComponent, View _root, PinEntryContentBinding contentBinding) {
        // One observable local field is tracked.
        super(_bindingComponent, _root, 1);
        this.contentBinding = contentBinding;
    }

    public abstract void setTicketState(PinEntryContentViewModel ticketState);
}
