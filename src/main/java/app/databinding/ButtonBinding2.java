/*
 * Abstract data-binding base that exposes one AppCompatButton and holds a TicketViewModel;
 * concrete subclasses implement setItem, and getItem just returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ticket.TicketViewModel;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public final AppCompatButton button;
    public TicketViewModel viewModel;

    public ButtonBinding2(Object obj, View view, AppCompatButton appCompatButton) {
        // The 2 is ViewDataBinding's count of observable local fields this binding may track.
        super(obj, view, 2);
        this.button = appCompatButton;
    }

    public abstract void setItem(TicketViewModel ticketViewModel);

    public TicketViewModel getItem() {
        return viewModel;
    }
}
