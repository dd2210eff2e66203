/*
 * Abstract binding for a result card layout. It holds thirteen view references, from the add,
 * erase and shuffle controls to the amount, date, status and code texts, plus a
 * NumberSelectionViewModel variable. A subclass implements setItem, and getItem returns whatever
 * mResultViewModel currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.play.NumberSelectionViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ResultCardBinding2 extends ViewDataBinding {

    public final TextView addNumberButton;


    public final LinearLayout eraseButton;


    public final LinearLayout shuffleButton;


    public final View emptyStateView;


    public final CardView removeTicketCard;


    public final CardView openTicketCard;


    public final ImageView eraseIcon;


    public final TextView amountText;


    public final TextView dateText;


    public final TextView statusText;


    public final TextView codeText;


    public final MaterialCardView infoCard;


    public final ConstraintLayout rootLayout;

    /**
     * Public and not final, so any code that assigns it directly also changes what getItem
     * returns.
     */
    public NumberSelectionViewModel mResultViewModel;

    public ResultCardBinding2(Object _bindingComponent, View _root, TextView addNumberButton, LinearLayout eraseButton, LinearLayout shuffleButton, View emptyStateView, CardView removeTicketCard, CardView openTicketCard, ImageView eraseIcon, TextView amountText, TextView dateText, TextView statusText, TextView codeText, MaterialCardView infoCard, ConstraintLayout rootLayout) {
        // 6 tells ViewDataBinding how many observable slots the subclass may register.
        super(_bindingComponent, _root, 6);
        this.addNumberButton = addNumberButton;
        this.eraseButton = eraseButton;
        this.shuffleButton = shuffleButton;
        this.emptyStateView = emptyStateView;
        this.removeTicketCard = removeTicketCard;
        this.openTicketCard = openTicketCard;
        this.eraseIcon = eraseIcon;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.infoCard = infoCard;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(NumberSelectionViewModel item);

    public NumberSelectionViewModel getItem() {
        return mResultViewModel;
    }

}
