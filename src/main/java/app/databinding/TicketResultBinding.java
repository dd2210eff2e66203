/*
 * Holds the views of a ticket result layout for data binding. A subclass passes seven views to the
 * constructor, each stored once in a final field, and implements setItem to receive a
 * BaseViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.BaseViewModel;

public abstract class TicketResultBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CardView thirdCard;
    public final CardView secondCard;
    public BaseViewModel mItem;
    public final View divider;
    public final ConstraintLayout balls;
    public final ConstraintLayout cardLayout;
    public final TextView ticketTypeText;

    /**
     * The parameter order differs from the field order, so subclasses must follow this list
     * exactly.
     */
    public TicketResultBinding(Object _bindingComponent, View _root,
            ConstraintLayout balls, TextView titleText, CardView thirdCard,
            ConstraintLayout cardLayout, View divider, TextView ticketTypeText, CardView secondCard) {
        // A local field count of 0 means this class reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.balls = balls;
        this.titleText = titleText;
        this.thirdCard = thirdCard;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.ticketTypeText = ticketTypeText;
        this.secondCard = secondCard;
    }

    public abstract void setItem(BaseViewModel item);
}
