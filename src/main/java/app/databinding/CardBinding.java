/*
 * Abstract binding for the ticket result card: it keeps the card, the divider, the ball container
 * and three text views, and stores a TicketSummaryViewModel that subclasses bind through
 * setViewModel. The static inflate builds the concrete binding from item_ticket_result_playing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.result.TicketSummaryViewModel;

import nl.delotto.luckyday.R;

public abstract class CardBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final CardView card;
    public final View divider;
    public final TextView footerView;
    public final ConstraintLayout balls;
    public final TextView subtitleView;
    public final TextView titleView;
    protected TicketSummaryViewModel viewModel;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The views arrive in a different order from the field declarations: the ConstraintLayout
     * becomes balls, and the three text views fill title, subtitle and footer in that order.
     */
    public CardBinding(Object obj, View view, ConstraintLayout constraintLayout, View view2, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.balls = constraintLayout;
        this.divider = view2;
        this.card = cardView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.footerView = textView3;
    }

    public abstract void setViewModel(TicketSummaryViewModel ticketSummaryViewModel);

    public TicketSummaryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A null component makes inflateInternal use the default DataBindingComponent, and
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_playing, root, attachToRoot, null);
    }
}
