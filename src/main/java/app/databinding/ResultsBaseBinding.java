/*
 * Abstract binding for a draw-results layout. It holds a balls RecyclerView, eight text views, a
 * constraint layout and a logo image, plus a public DrawResultsViewModel slot that subclasses
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawresults.DrawResultsViewModel;

public abstract class ResultsBaseBinding extends ViewDataBinding {

    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    /**
     * This field is public and non-final, so subclasses and other callers can read the model that
     * setViewState stored.
     */
    public DrawResultsViewModel viewState;
    public final RecyclerView ballsRecycler;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView ticketNumberView;
    public final TextView priceView;
    public final TextView bonusView;
    public final TextView infoView;
    public final TextView balanceView;
    public final ConstraintLayout ticketInfoBarrier;
    public final ImageView logoView;

    /**
     * Each view argument is stored as given, with no null check, in the matching public final
     * field.
     */
    public ResultsBaseBinding(Object bindingComponent, View root, RecyclerView ballsRecycler, TextView titleView, TextView subtitleView, TextView bodyView, TextView ticketNumberView, TextView priceView, TextView bonusView, TextView infoView, TextView balanceView, ConstraintLayout ticketInfoBarrier, ImageView logoView) {
        // The final argument reserves one observed-field slot, which a subclass can register an
        // observable in and handle through onFieldChange with local id 0.
        super(bindingComponent, root, 1);
        this.ballsRecycler = ballsRecycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.ticketNumberView = ticketNumberView;
        this.priceView = priceView;
        this.bonusView = bonusView;
        this.infoView = infoView;
        this.balanceView = balanceView;
        this.ticketInfoBarrier = ticketInfoBarrier;
        this.logoView = logoView;
    }

    /**
     * Implementations store the given model in viewState and schedule a rebind.
     */
    public abstract void setViewState(DrawResultsViewModel viewModel);
}
