// Hands a draw overview that a calendar day loaded to the calendar's DrawResultsViewModel (written from
// app/calendar/MonthDayAdapter, which observes each day's MyDrawResultsViewModel.overview with it).
package calendarview

import app.drawresults.DrawResultsViewModel
import app.viewmodel.LoadState
import nl.jalsatra.android.product.ProductOrderOverview

class DrawResultsUpdater(private val viewModel: DrawResultsViewModel) : (ProductOrderOverview?) -> Unit {
    override fun invoke(overview: ProductOrderOverview?) {
        viewModel.state.value = LoadState.Content
        viewModel.productOverview.value = overview
    }
}
