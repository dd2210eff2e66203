/*
 * Base binding for a layout with a primary button and an included ticket-result binding. It also
 * holds a view model that concrete subclasses set through setViewModel. inflate builds an instance
 * from the item_ticket_published_result layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.order.BaseViewModel;
import nl.delotto.luckyday.R;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BaseViewModel viewModel;
    public final AppCompatButton primaryButton;
    public final TicketResultBinding includeTicketResult;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractButtonBinding(Object obj, View view, AppCompatButton appCompatButton, TicketResultBinding ticketResultBinding) {
        // Reserves one observable local field in the base binding.
        super(obj, view, 1);
        this.primaryButton = appCompatButton;
        this.includeTicketResult = ticketResultBinding;
    }

    public abstract void setViewModel(BaseViewModel baseViewModel);

    public static AbstractButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the library use its default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_published_result, root, attachToRoot, null);
    }
}
