/*
 * Abstract binding for a ticket detail screen. It holds the views of its layout, three nested
 * bindings (summaryBinding, headerBinding and prizeAmount), and four view models that subclasses
 * apply through the abstract setters. The constructor only stores the given views and passes 12 to
 * the superclass as the number of observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import mitatro.ExtendedMitaTroViewModel;

public abstract class TicketDetailBinding extends ViewDataBinding {

    public final TextView valueView;
    public final ConstraintLayout balls;
    public final LinearLayout detailsLayout;
    public final TextView infoText;
    public final AppCompatButton actionButton;
    public final LinearLayout footerLayout;
    public final FrameLayout overlayLayout;
    public final TextView titleText;
    public final ConstraintLayout footerContainer;
    /**
     * summaryBinding, headerBinding and prizeAmount are bindings of their own, so their views are
     * reached through them rather than through fields of this class.
     */
    public final TicketResultDisclaimerBinding summaryBinding;
    public final ToolbarBinding5 headerBinding;
    public final CardView disclaimerCard;
    public final PrizeDigitsBinding prizeAmount;
    public final TextView statusText;
    public final ConstraintLayout prizeCheckerContainer;
    public final ConstraintLayout prizeContainer;
    public final TextView labelText;
    public final View dividerView;
    public final TextView noteText;
    public final CardView noteCard;

    /**
     * This field and the three model fields below start null until a value is stored in them.
     */
    public TicketDetailViewModel ticketDetail;

    public TicketDetailFooterViewModel footerModel;

    public TicketResultDisclaimerViewModel disclaimerModel;

    /**
     * The prize checker's model; the screen finishes the sticky scroll through it.
     */
    public ExtendedMitaTroViewModel stickyScrollRunnable;

    /**
     * Subclasses must pass the views in this exact order. Each view is stored as given, with no
     * null checks.
     */
    public TicketDetailBinding(
            Object binding,
            View view,
            TextView valueView,
            ConstraintLayout balls,
            LinearLayout detailsLayout,
            TextView infoText,
            AppCompatButton actionButton,
            LinearLayout footerLayout,
            FrameLayout overlayLayout,
            TextView titleText,
            ConstraintLayout footerContainer,
            TicketResultDisclaimerBinding summaryBinding,
            ToolbarBinding5 headerBinding,
            CardView disclaimerCard,
            PrizeDigitsBinding prizeAmount,
            TextView statusText,
            ConstraintLayout prizeCheckerContainer,
            ConstraintLayout prizeContainer,
            TextView labelText,
            View dividerView,
            TextView noteText,
            CardView noteCard
    ) {
        // 12 is the local field count, so subclasses can observe values in slots 0 to 11 and
        // handle their changes in onFieldChange.
        super(binding, view, 12);

        this.valueView = valueView;
        this.balls = balls;
        this.detailsLayout = detailsLayout;
        this.infoText = infoText;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
        this.summaryBinding = summaryBinding;
        this.headerBinding = headerBinding;
        this.disclaimerCard = disclaimerCard;
        this.prizeAmount = prizeAmount;
        this.statusText = statusText;
        this.prizeCheckerContainer = prizeCheckerContainer;
        this.prizeContainer = prizeContainer;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.noteText = noteText;
        this.noteCard = noteCard;
    }

    /**
     * Subclass implementations decide which views each of these four models drives.
     */
    public abstract void setTicketDetailModel(TicketDetailViewModel ticketDetail);

    public abstract void setFooterModel(TicketDetailFooterViewModel footerModel);

    public abstract void setDisclaimerModel(TicketResultDisclaimerViewModel disclaimerModel);

    public abstract void setStickyScrollRunnable(ExtendedMitaTroViewModel stickyScrollRunnable);
}
