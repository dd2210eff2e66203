// Hands the overview of the latest draw with unchecked results, loaded by a calendar day, to the calendar's
// DrawResultsViewModel (written from app/calendar/MonthDayAdapter, which observes each day's
// MyDrawResultsViewModel.pendingOverview with it).
package calendarview

import app.drawresults.DrawResultsViewModel
import app.viewmodel.LoadState
import nl.jalsatra.android.product.ProductOrderOverview

class DrawOverviewUpdater(private val viewModel: DrawResultsViewModel) : (ProductOrderOverview?) -> Unit {
    override fun invoke(overview: ProductOrderOverview?) {
        viewModel.state.value = LoadState.Content
        viewModel.productOverviewUpdates.value = overview
    }
}
