/*
 * Abstract binding for a retail code detail screen. It exposes the labels, ticket field, QR and
 * button images, ticket-count container, ticket list, content container and included toolbar as
 * fields; a subclass stores the view model and binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

public abstract class RetailCodeDetailBinding2 extends ViewDataBinding {
    public final EditText ticketField;
    public final TextView drawsLabel;
    public final ImageView actionButton;
    public final ImageView editButton;
    public final TextView priceLabel;
    public final TextView titleLabel;
    public final TextView stakeLabel;
    public final TextView drawCountMultiplierLabel;
    public final ImageView qrImage;
    public final LinearLayout ticketCountContainer;
    public final View titleDivider;
    public final TextView ticketsLabel;
    public final RecyclerView ticketsList;
    public final ToolbarBinding7 toolbarLayout;
    public final ConstraintLayout contentContainer;
    public final ImageView iconImageIndicator;
    /**
     * Assigned by the subclass in setViewModel; getViewModel returns it and gives null before
     * that.
     */
    public RetailCodeDetailViewModel mViewModel;

    public abstract void setViewModel(RetailCodeDetailViewModel retailCodeDetailViewModel);

    public RetailCodeDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments are assigned by position in an order unlike the field declarations, so callers
     * must follow this list exactly: for example, the third TextView becomes priceLabel and the
     * fourth ImageView becomes editButton.
     */
    public RetailCodeDetailBinding2(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ToolbarBinding7 toolbarBinding7, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView4, RecyclerView recyclerView, TextView textView5, ImageView imageView4, View view2, TextView textView6, ConstraintLayout constraintLayout) {
        // Eight observable-field slots are reserved for the subclass's view-model data.
        super(obj, view, 8);
        this.drawsLabel = textView;
        this.drawCountMultiplierLabel = textView2;
        this.priceLabel = textView3;
        this.toolbarLayout = toolbarBinding7;
        this.ticketField = editText;
        this.qrImage = imageView;
        this.actionButton = imageView2;
        this.iconImageIndicator = imageView3;
        this.ticketCountContainer = linearLayout;
        this.ticketsLabel = textView4;
        this.ticketsList = recyclerView;
        this.titleLabel = textView5;
        this.editButton = imageView4;
        this.titleDivider = view2;
        this.stakeLabel = textView6;
        this.contentContainer = constraintLayout;
    }
}
