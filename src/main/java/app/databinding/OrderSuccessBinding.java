/*
 * Abstract base binding for an order-success screen that keeps public references to its text
 * views, close button, image, layouts and ticket list. It also holds an OrderSuccessViewModel and
 * a DrawSelectionViewModel, which are declared through abstract setters and returned by plain
 * getters. The constructor stores the views only and reports five observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.DrawSelectionViewModel;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;

public abstract class OrderSuccessBinding extends ViewDataBinding {
    public final Button closeButton;

    public final TextView ticketContainer;

    public final TextView detailText;

    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    public final ImageView compliance;

    public final TextView mboundView1;

    public final ConstraintLayout rootLayout;

    public final RecyclerView ticketList;

    public final ConstraintLayout mboundView0;

    public final TextView ticketText;

    public final TextView titleText;

    protected OrderSuccessViewModel viewModel;

    protected DrawSelectionViewModel state;

    /**
     * Several parameters land in fields with other names: dateText in ticketContainer,
     * footerLayout in contentLayout, iconImage in compliance, messageText in mboundView1,
     * rootLayout in mboundView0 and ticketLayout in rootLayout. Go by this assignment list, not by
     * the names.
     */
    public OrderSuccessBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
        TextView titleText, TextView messageText, Button closeButton, TextView detailText,
        ConstraintLayout ticketLayout, TextView ticketText, TextView dateText, ImageView iconImage,
        ConstraintLayout footerLayout, RecyclerView ticketList, TextView footerText) {
        super(_bindingComponent, _root, 5);
        this.closeButton = closeButton;
        this.ticketContainer = dateText;
        this.detailText = detailText;
        this.contentLayout = footerLayout;
        this.footerText = footerText;
        this.compliance = iconImage;
        this.mboundView1 = messageText;
        this.mboundView0 = rootLayout;
        this.ticketList = ticketList;
        this.rootLayout = ticketLayout;
        this.ticketText = ticketText;
        this.titleText = titleText;
    }

    public abstract void setState(DrawSelectionViewModel state);

    /**
     * Returns the field as it stands, which is null until it is assigned.
     */
    public DrawSelectionViewModel getState() {
        return state;
    }

    public abstract void setViewModel(OrderSuccessViewModel viewModel);

    public OrderSuccessViewModel getViewModel() {
        return viewModel;
    }
}
