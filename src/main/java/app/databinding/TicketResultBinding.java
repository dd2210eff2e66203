package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.results.BaseViewModel;

public abstract class TicketResultBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CardView cardView;
    public final CardView secondaryCard;
    public BaseViewModel mItem;
    public final View divider;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;

    /**
     * Views are assigned positionally by the generated subclass, so parameter order must match its
     * slot order.
     */
    public TicketResultBinding(Object _bindingComponent, View _root,
            ConstraintLayout container, TextView titleText, CardView cardView,
            ConstraintLayout contentLayout, View divider, TextView subtitleText, CardView secondaryCard) {
        // No observable local fields: this binding never registers LiveData, so views change only
        // through setItem.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.secondaryCard = secondaryCard;
    }

    public abstract void setItem(BaseViewModel item);
}
