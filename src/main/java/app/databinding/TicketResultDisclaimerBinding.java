/*
 * Abstract binding for the ticket result disclaimer item, holding its five views, a protected view
 * model field and an inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

import nl.delotto.luckyday.R;

public abstract class TicketResultDisclaimerBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final ConstraintLayout container;
    public final View dividerView;
    public final TextView messageText;
    public final View spacer;
    public final TextView titleText;
    protected TicketResultDisclaimerViewModel viewModel;

    public TicketResultDisclaimerBinding(Object obj, View view, View view2, TextView textView, ConstraintLayout constraintLayout, View view3, TextView textView2) {
        // Reserves one local observable field for a subclass to track.
        super(obj, view, 1);
        this.spacer = view2;
        this.titleText = textView;
        this.container = constraintLayout;
        this.dividerView = view3;
        this.messageText = textView2;
    }

    public abstract void setViewModel(TicketResultDisclaimerViewModel ticketResultDisclaimerViewModel);

    public TicketResultDisclaimerViewModel getViewModel() {
        // Returns the stored field, which is null until something assigns it.
        return viewModel;
    }

    public static TicketResultDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_ticket_result_disclaimer with no DataBindingComponent; attachToRoot
        // decides whether the view is added to root, and root may be null when not attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_disclaimer, root, attachToRoot, null);
    }
}
