/*
 * RxJava completion action that hides loading and shows the given product order with no checks,
 * unlike ProductOrderAction, which first looks at tickets and the feature flag.
 */
package app.tickets.carousel;

import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class ProductOrderShowAction implements io.reactivex.functions.Action {
    public final TicketsResultOverviewViewModel viewModel;
    public final ProductOrderOverview productOrderOverview;

    public ProductOrderShowAction(TicketsResultOverviewViewModel viewModel, ProductOrderOverview productOrderOverview) {
        this.viewModel = viewModel;
        this.productOrderOverview = productOrderOverview;
    }

    @Override
    public final void run() {
        TicketsResultOverviewViewModel viewModel = this.viewModel;
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        viewModel.hideLoading();
        viewModel.showProductOrder(productOrderOverview);
    }
}
