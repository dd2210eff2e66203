/*
 * RxJava completion action that hides the loading indicator and then puts the view model back in
 * its default state, in that order.
 */
package app.tickets.carousel;

import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class ViewModelRefreshAction implements io.reactivex.functions.Action {
    public final TicketsResultOverviewViewModel viewModel;

    public ViewModelRefreshAction(TicketsResultOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        TicketsResultOverviewViewModel viewModel = this.viewModel;
        viewModel.hideLoading();
        viewModel.showDefaultState();
    }
}
