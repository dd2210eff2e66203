/*
 * Abstract base binding for the play overview subscription dialog. It exposes the checkout button
 * and containers, the layout's text views, an item list, an agreement checkbox, a StepperView and
 * the included ToolbarBinding, plus a view model declared through an abstract setter. inflate
 * builds it from the dialog layout through ViewDataBinding. The constructor only stores references
 * and reports 13 observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

public abstract class PlayOverviewSubscriptionBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant; other classes read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatButton btnCheckOut;

    public final ConstraintLayout checkoutContainer;

    public final TextView errorMessageText;

    public final ConstraintLayout errorLayout;

    public final TextView captionText;

    public final LinearLayout buttonContainer;

    public final ConstraintLayout footerLayout;

    public final TextView footnoteText;

    public final ConstraintLayout headerLayout;

    public final RecyclerView itemList;

    public final CheckBox agreeCheckBox;

    public final ImageView imageView;

    /**
     * The included toolbar layout keeps its own binding object instead of exposing its views here
     * directly.
     */
    public final ToolbarBinding includedToolbar;

    public final TextView infoText;

    public final TextView linkText;

    public final TextView noteText;

    public final TextView drawsPerIntervalText;

    public final TextView drawsMultiplierText;

    public final StepperView stepperView;

    public final TextView subtitleText;

    public final TextView messageText;

    public final ConstraintLayout toolbarContainer;

    public final TextView warningText;

    public final TextView discountCodeText;

    protected PlayOverviewSubscriptionViewModel viewModel;

    /**
     * Many parameters are stored under other names: actionButton in btnCheckOut, actionLayout in
     * checkoutContainer, actionText in errorMessageText, bottomContainer in errorLayout, iconImage
     * in imageView, periodText in drawsPerIntervalText, priceText in drawsMultiplierText,
     * titleText in messageText, topContainer in toolbarContainer and summaryText in
     * discountCodeText.
     */
    public PlayOverviewSubscriptionBinding(Object _bindingComponent, View _root, AppCompatButton actionButton,
        ConstraintLayout actionLayout, ConstraintLayout bottomContainer, TextView actionText,
        ConstraintLayout footerLayout, TextView captionText, TextView footnoteText, TextView infoText,
        TextView linkText, ToolbarBinding includedToolbar, ConstraintLayout headerLayout, TextView noteText,
        TextView periodText, TextView priceText, ImageView iconImage, StepperView stepperView,
        CheckBox agreeCheckBox, TextView subtitleText, LinearLayout buttonContainer, TextView titleText,
        RecyclerView itemList, TextView warningText, ConstraintLayout topContainer, TextView summaryText) {
        super(_bindingComponent, _root, 13);
        this.btnCheckOut = actionButton;
        this.checkoutContainer = actionLayout;
        this.errorMessageText = actionText;
        this.errorLayout = bottomContainer;
        this.captionText = captionText;
        this.buttonContainer = buttonContainer;
        this.footerLayout = footerLayout;
        this.footnoteText = footnoteText;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.agreeCheckBox = agreeCheckBox;
        this.imageView = iconImage;
        this.includedToolbar = includedToolbar;
        this.infoText = infoText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.drawsPerIntervalText = periodText;
        this.drawsMultiplierText = priceText;
        this.stepperView = stepperView;
        this.subtitleText = subtitleText;
        this.messageText = titleText;
        this.toolbarContainer = topContainer;
        this.warningText = warningText;
        this.discountCodeText = summaryText;
    }

    public static PlayOverviewSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the dialog layout into root, attaching it only when attachToRoot is true, and
        // passes no DataBindingComponent; the library supplies the concrete binding for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_play_overview_subscription, root, attachToRoot, null);
    }

    public abstract void setViewModel(PlayOverviewSubscriptionViewModel viewModel);

    public PlayOverviewSubscriptionViewModel getViewModel() {
        return viewModel;
    }
}
