/*
 * Abstract binding for a ticket result card. It holds the card's views and two variables: a header
 * TicketResultViewModel and a DrawResultViewModel2 for the details. Subclasses implement the two
 * setters, and the getters return the protected fields they may assign. The static inflate builds
 * the binding from the item_ticket_result_playing_checked layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.result.TicketResultViewModel;
import app.tickets.DrawResultViewModel2;

import nl.delotto.luckyday.R;

public abstract class TicketCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout balls;


    public final View divider;


    public final CardView cardView;


    public final TextView titleText;


    public final TextView subtitleText;


    public final TextView descriptionText;


    public final ConstraintLayout footerLayout;


    public final TextView footerText;

    protected DrawResultViewModel2 ticketDetails;
    protected TicketResultViewModel ticketHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    public TicketCardBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, CardView cardView, TextView titleText, TextView subtitleText, TextView extraText, ConstraintLayout footerLayout, TextView footerText) {
        // 3 is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, 3);
        // balls holds the ConstraintLayout passed in as rootLayout, and descriptionText below
        // holds the view passed as extraText.
        this.balls = rootLayout;
        this.divider = divider;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = extraText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public abstract void setTicketHeader(TicketResultViewModel ticketHeader);

    public TicketResultViewModel getTicketHeader() {
        return ticketHeader;
    }

    public abstract void setTicketDetails(DrawResultViewModel2 ticketDetails);

    public DrawResultViewModel2 getTicketDetails() {
        return ticketDetails;
    }

    public static TicketCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is inferred as TicketCardBinding. The binding
        // produced for this layout must be of that type, or the cast fails with
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_playing_checked, root, attachToRoot, null);
    }
}
