/*
 * Handles clicks on ticket-related views, with one class covering two cases selected by kind. Kind
 * 0 runs an optional callback and then asks the tickets view model to open the tickets or their
 * detail for a published item. Any other kind looks up cached checked results for a draw and
 * starts either the results overview or the ticket detail screen, then runs a claim action. The
 * three untyped arguments are cast differently in each case, so every caller must pass them in the
 * order its kind expects.
 */
package app.tickets;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.data.local.DrawDateRange;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.TicketsViewModel;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

import app.tickets.carousel.DelayedClaimAction;
import app.tickets.carousel.TicketsResultOverviewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CheckDrawResultClickListener implements View.OnClickListener {
    /**
     * The type of each Object argument depends on kind; a wrong type fails with ClassCastException
     * only when the view is clicked, not at construction.
     */
    public final Object firstArg;
    public final TrackingViewModel viewModel;
    /**
     * 0 selects the published-tickets branch; every other value selects the check-draw-result
     * branch.
     */
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The constructor stores its arguments without checks, so nulls and type mismatches surface
     * only in onClick.
     */
    public CheckDrawResultClickListener(Object firstArg, TrackingViewModel trackingViewModel, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.viewModel = trackingViewModel;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        TrackingViewModel trackingViewModel = this.viewModel;
        Object obj3 = this.firstArg;
        switch (kind) {
            case 0:
                // For kind 0, firstArg is an optional Callback, secondArg the Context and thirdArg
                // the published tickets item.
                Callback callback = (Callback) obj3;
                TicketsViewModel ticketsViewModel = (TicketsViewModel) trackingViewModel;
                Context context = (Context) obj2;
                TicketsAdapter.TicketsPublishedItem ticketsPublishedItem = (TicketsAdapter.TicketsPublishedItem) obj;
                // Both checks throw if the view model or item is null, before the callback or
                // navigation runs.
                Intrinsics.checkNotNullParameter(ticketsViewModel, "$ticketsViewModel");
                Intrinsics.checkNotNullParameter(ticketsPublishedItem, "$item");
                // A null callback is skipped; otherwise it runs before the screen is opened.
                if (callback != null) {
                    callback.run();
                }
                Intrinsics.checkNotNullExpressionValue(context, "context");
                DrawDateRange drawDateRange = ticketsPublishedItem.getDrawDates();
                ArrayList<String> arrayList = ticketsPublishedItem.getTicketNumbers();
                // The item's order, draw dates and ticket numbers are handed to the companion
                // helper, which picks the destination.
                TicketsViewModel.Companion.openTicketsOrDetail(ticketsViewModel, context, ticketsPublishedItem.getOrder(), drawDateRange, arrayList);
                return;
            default:
                // For any other kind, firstArg is the CheckDrawResult, secondArg the view holder
                // and thirdArg the results overview view model.
                TicketsResultOverviewAdapter.CheckDrawResult checkDrawResult = (TicketsResultOverviewAdapter.CheckDrawResult) obj3;
                ProductOrdersViewModel productOrdersViewModel = (ProductOrdersViewModel) trackingViewModel;
                TicketsResultOverviewAdapter.CheckDrawResultViewHolder checkDrawResultViewHolder = (TicketsResultOverviewAdapter.CheckDrawResultViewHolder) obj2;
                TicketsResultOverviewViewModel ticketsResultOverviewViewModel = (TicketsResultOverviewViewModel) obj;
                int viewType = TicketsResultOverviewAdapter.CheckDrawResultViewHolder.viewType;
                // All four captured values are null-checked before any lookup or navigation.
                Intrinsics.checkNotNullParameter(checkDrawResult, "$checkDrawResult");
                Intrinsics.checkNotNullParameter(productOrdersViewModel, "$productOrdersViewModel");
                Intrinsics.checkNotNullParameter(checkDrawResultViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(ticketsResultOverviewViewModel, "$ticketsResultOverviewViewModel");
                ProductOrderOverview productOrderOverview = checkDrawResult.getProductOrder();
                // True only when the result cache already holds checked results for this draw id
                // and these product order ids; it selects the overview screen instead of the
                // ticket detail.
                boolean showOverview = productOrdersViewModel.getResultCacheRepository().containsCheckedDrawResults(productOrderOverview.getDraw().getDrawId(), productOrderOverview.getProductOrderIds());
                // The context comes from the holder's item view at click time and is not stored in
                // the listener.
                Context context2 = checkDrawResultViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                DrawDateRange drawDateRange2 = checkDrawResult.getDrawDateRange();
                ArrayList<String> arrayList2 = checkDrawResult.getTicketIds();
                // The claim action wraps the holder, the overview view model and the order, and is
                // invoked below only after one of the two screens has been started.
                DelayedClaimAction claimAction = new DelayedClaimAction(checkDrawResultViewHolder, ticketsResultOverviewViewModel, productOrderOverview);
                if (showOverview) {
                    TicketsResultOverviewActivity.Companion.start(context2, productOrderOverview, drawDateRange2, arrayList2, false);
                } else {
                    TicketDetailActivity.Launcher.start(context2, productOrderOverview, drawDateRange2, arrayList2, false, false);
                }
                // Runs in both branches, so the claim step follows navigation whether or not
                // cached results existed.
                claimAction.invoke();
                return;
        }
    }
}
