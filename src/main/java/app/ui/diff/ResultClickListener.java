/*
 * One listener type with two click behaviours, chosen by kind. Kind 0 sends a home page block's
 * link URL to a ResultHost owner's onUrlClick. Any other kind optionally runs a Callback and then
 * opens the ticket result overview for a checked published-tickets item.
 */
package app.ui.diff;

import android.content.Context;
import android.view.View;

import app.tickets.Callback;
import app.tickets.TicketsAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;

public final class ResultClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs
    public final int kind;
    /**
     * A ResultHost for kind 0, otherwise a Callback that may be null.
     */
    public final Object host;
    public final Object item;

    public ResultClickListener(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object host = this.host;
        switch (kind) {
            case 0:
                BlockListenerHost.ResultHost resultHost = (BlockListenerHost.ResultHost) host;
                HomePageBlock homePageBlock = (HomePageBlock) item;
                resultHost.owner.onUrlClick(view, homePageBlock.getLink().getUrl());
                return;
            default:
                Callback callback = (Callback) host;
                TicketsAdapter.TicketsPublishedCheckedItem ticketsPublishedCheckedItem = (TicketsAdapter.TicketsPublishedCheckedItem) item;
                // A null callback is allowed; the overview still opens.
                if (callback != null) {
                    callback.run();
                }
                // The view's context is used to start the activity, so no Activity reference is
                // held.
                Context context = view.getContext();
                // Order, draw dates and ticket numbers all come from the same item, and the last
                // argument is always false.
                TicketsResultOverviewActivity.Companion.start(context, ticketsPublishedCheckedItem.getOrder(), ticketsPublishedCheckedItem.getDrawDates(), ticketsPublishedCheckedItem.getTicketNumbers(), false);
                return;
        }
    }
}
