/*
 * Click handler for one published tickets item. It null-checks its captured view model and item,
 * runs an optional callback, and then passes the item's order, draw dates and ticket numbers to
 * the tickets view model's companion helper, which opens the tickets or their detail. The steps
 * match the kind 0 branch of CheckDrawResultClickListener.
 */
package app.tickets;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import nl.jalsatra.android.core.data.local.DrawDateRange;
import nl.jalsatra.android.tickets.TicketsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TicketItemClickListener implements View.OnClickListener {
    /**
     * May be null; onClick then skips it and goes straight to navigation.
     */
    public final Callback listener;
    /**
     * The captured context is checked only at click time, not when the listener is built.
     */
    public final Context context;
    public final TicketsAdapter.TicketsPublishedItem item;
    public final TicketsViewModel ticketsViewModel;

    public TicketItemClickListener(Callback callback, TicketsViewModel ticketsViewModel, Context context, TicketsAdapter.TicketsPublishedItem ticketsPublishedItem) {
        this.listener = callback;
        this.ticketsViewModel = ticketsViewModel;
        this.context = context;
        this.item = ticketsPublishedItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TicketsViewModel ticketsViewModel = this.ticketsViewModel;
        // These checks throw if the view model or item is null, before the callback or any
        // navigation runs.
        Intrinsics.checkNotNullParameter(ticketsViewModel, "$ticketsViewModel");
        TicketsAdapter.TicketsPublishedItem ticketsPublishedItem = this.item;
        Intrinsics.checkNotNullParameter(ticketsPublishedItem, "$item");
        Callback callback = this.listener;
        // The callback runs before navigation, so its effects happen before the destination is
        // opened.
        if (callback != null) {
            callback.run();
        }
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DrawDateRange drawDateRange = ticketsPublishedItem.getDrawDates();
        ArrayList<String> arrayList = ticketsPublishedItem.getTicketNumbers();
        // Draw dates and ticket numbers are read fresh from the item on every click and are not
        // cached in the listener.
        TicketsViewModel.Companion.openTicketsOrDetail(ticketsViewModel, context, ticketsPublishedItem.getOrder(), drawDateRange, arrayList);
    }
}
