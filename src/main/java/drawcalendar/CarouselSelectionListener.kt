/*
 * Reacts to a carousel selection by syncing the result view model's index, the carousel header and
 * the selected draw. The view model's index counts from the last carousel item, while the header
 * and selected draw use the carousel position directly.
 */
package drawcalendar

import app.format.Formatters
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager
import kotlin.math.abs

class CarouselSelectionListener(
    private val draws: List<DrawNavigationData>,
    private val fragment: ResultFragment
) : CarouselLayoutManager.ItemSelectListener {

    override fun onItemSelected(position: Int) {
        // With 5 draws, carousel position 4 gives index 0 and position 0 gives index 4.
        val reversePosition = abs(position - (draws.size - 1))
        val viewModel = fragment.resultViewModel
        if (viewModel.currentPosition != reversePosition) {
            viewModel.currentPosition = reversePosition
            viewModel.selectedIndex.onNext(reversePosition)
        }
        ResultFragment.getBinding(fragment).carousel.setHeader(Formatters.monthYearFormat.format(draws[position].primaryDraw.drawDateTime))
        fragment.resultViewModel.selectedDraw.value = draws[position].primaryDraw
    }

}
