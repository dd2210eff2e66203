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

/**
 * Result card binding whose views are filled from a NumberSelectionViewModel.
 */
public abstract class ResultCardBinding2 extends ViewDataBinding {

    public final TextView headerText;


    public final LinearLayout firstRow;


    public final LinearLayout secondRow;


    public final View divider;


    public final CardView firstCard;


    public final CardView secondCard;


    public final ImageView iconImage;


    public final TextView amountText;


    public final TextView dateText;


    public final TextView statusText;


    public final TextView codeText;


    public final MaterialCardView infoCard;


    public final ConstraintLayout rootLayout;

    public NumberSelectionViewModel mResultViewModel;

    public ResultCardBinding2(Object _bindingComponent, View _root, TextView headerText, LinearLayout firstRow, LinearLayout secondRow, View divider, CardView firstCard, CardView secondCard, ImageView iconImage, TextView amountText, TextView dateText, TextView statusText, TextView codeText, MaterialCardView infoCard, ConstraintLayout rootLayout) {
        // The base tracks six observable fields; the views are stored in the order they were
        // passed.
        super(_bindingComponent, _root, 6);
        this.headerText = headerText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.divider = divider;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.infoCard = infoCard;
        this.rootLayout = rootLayout;
    }

    public abstract void setResultViewModel(NumberSelectionViewModel resultViewModel);

}
