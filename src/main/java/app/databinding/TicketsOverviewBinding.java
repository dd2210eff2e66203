/*
 * Holds typed references to a tickets overview screen and the view model behind it. The screen has
 * an add button, a nested ToolbarBinding3, a RecyclerView list, a content layout and a summary
 * text. Subclasses supply setViewModel to bind the model and refreshTickets to act on the list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel;

public abstract class TicketsOverviewBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;

    public final ToolbarBinding3 emptyStateBinding;

    public final RecyclerView ticketsList;

    public final LinearLayout contentLayout;
    public final TextView summaryText;

    public TicketsOverviewViewModel viewModel;

    public TicketsOverviewBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, ToolbarBinding3 emptyStateBinding, RecyclerView ticketsList, LinearLayout contentLayout, TextView summaryText) {
        // Reserves seven tracked observable local fields in ViewDataBinding, so the subclass must
        // keep its field indices below seven.
        super(_bindingComponent, _root, 7);
        this.addButton = addButton;
        this.emptyStateBinding = emptyStateBinding;
        this.ticketsList = ticketsList;
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(TicketsOverviewViewModel viewModel);

    /**
     * Abstract, so each concrete subclass defines what refreshing the tickets does.
     */
    public abstract void refreshTickets();
}
