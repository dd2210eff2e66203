/*
 * RxJava completion action, also usable as a Runnable, that hides the loading indicator and then
 * chooses between the default state and showing the product order.
 */
package app.tickets.carousel;

import java.util.Collection;

import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class ProductOrderAction implements io.reactivex.functions.Action, Runnable {
    public final TicketsResultOverviewViewModel viewModel;
    public final ProductOrderOverview productOrderOverview;

    public ProductOrderAction(TicketsResultOverviewViewModel viewModel, ProductOrderOverview productOrderOverview) {
        this.viewModel = viewModel;
        this.productOrderOverview = productOrderOverview;
    }

    @Override
    public final void run() {
        TicketsResultOverviewViewModel viewModel = this.viewModel;
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        viewModel.hideLoading();
        Collection<TicketOverview> tickets = productOrderOverview.getTickets();
        // A null or empty ticket collection leads to the default state. With tickets, the order is
        // shown only when the feature is disabled or forceShowOrder is set; with the feature on
        // and not forced, the default state is shown.
        if (tickets == null || tickets.isEmpty()) {
            viewModel.showDefaultState();
        } else if (viewModel.featureConfig.isEnabled() && !viewModel.forceShowOrder) {
            viewModel.showDefaultState();
        } else {
            viewModel.showProductOrder(productOrderOverview);
        }
    }
}
