/*
 * Abstract binding for a ticket list screen. It holds references to two action buttons, a content
 * container, error and maintenance views, scroll and refresh containers, the ticket list, an
 * empty-state text and an included toolbar binding. Subclasses supply setViewModel, which binds a
 * MyTicketsViewModel kept in viewModel, and refreshTickets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

public abstract class MyTicketsBinding extends ViewDataBinding {
    public final FloatingActionButton fabPrimary;
    public final FloatingActionButton fabSecondary;
    public final LinearLayout contentLayout;
    public final ErrorView errorView;
    public MyTicketsViewModel viewModel;
    public final RecyclerView ticketList;
    public final MaintenanceView maintenanceView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Binding of an included toolbar layout, so its views are reached through this object rather
     * than as plain views here.
     */
    public final ToolbarBinding5 toolbarBinding;
    public final TextView emptyText;

    public MyTicketsBinding(Object _bindingComponent, View _root, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, LinearLayout contentLayout, ErrorView errorView, RecyclerView ticketList, MaintenanceView maintenanceView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, ToolbarBinding5 toolbarBinding, TextView emptyText) {
        // Seven observed-field slots, numbered 0 to 6, are reserved for the subclass's change
        // tracking.
        super(_bindingComponent, _root, 7);
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.ticketList = ticketList;
        this.maintenanceView = maintenanceView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(MyTicketsViewModel viewModel);

    public abstract void refreshTickets();
}
