/*
 * Declares the abstract base binding for a content layout, holding its card, text, divider and
 * layout views as final fields plus a PinEntryContentViewModel in mItem; a concrete subclass must
 * supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.PinEntryContentViewModel;

public abstract class PinEntryContentBinding extends ViewDataBinding {
    public final ConstraintLayout balls;
    public final TextView titleText;
    public final CardView thirdCard;
    public final ConstraintLayout cardLayout;
    public final View divider;
    public final TextView ticketTypeText;
    public final CardView secondCard;
    public final TextView resultText;

    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    public PinEntryContentViewModel mItem;

    public PinEntryContentBinding(Object bindingComponent,
                                  View view,
                                  ConstraintLayout balls,
                                  TextView titleText,
                                  CardView thirdCard,
                                  ConstraintLayout cardLayout,
                                  View divider,
                                  TextView ticketTypeText,
                                  CardView secondCard,
                                  TextView resultText) {
        // Passes 0 as the local field count, so this base observes no fields of its own.
        super(bindingComponent, view, 0);
        this.balls = balls;
        this.titleText = titleText;
        this.thirdCard = thirdCard;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.ticketTypeText = ticketTypeText;
        this.secondCard = secondCard;
        this.resultText = resultText;
    }

    /**
     * Left to each concrete subclass; this class gives no default.
     */
    public abstract void setViewModel(PinEntryContentViewModel viewModel);

}
