/*
 * Scrolls the tickets activity's carousel to the draw of a chosen overview. It matches draw ids
 * against the overview list when that list has entries, and otherwise against the primary draws of
 * the navigation data.
 */
package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

class ActivityScrollToDrawHandler(
    private val overviews: List<ProductOrderOverview>?,
    private val navigationData: List<DrawNavigationData>,
    private val activity: TicketsResultOverviewActivity
) : (ProductOrderOverview) -> Unit {
    override fun invoke(selectedOverview: ProductOrderOverview) {
        val draw = selectedOverview.draw
        if (!overviews.isNullOrEmpty()) {
            for (index in overviews.indices) {
                if (overviews[index].draw.drawId == draw.drawId) {
                    // The loop does not stop at the first match, so if a draw id appears more than
                    // once, a scroll is requested for each matching index.
                    activity.binding.carousel.binding.customRecycler.smoothScrollToPosition(index)
                }
            }
        } else {
            // The navigation data is only consulted when the overview list is null or empty, and
            // its indices are taken as carousel positions.
            for (index in navigationData.indices) {
                if (draw.drawId == navigationData[index].primaryDraw.drawId) {
                    activity.binding.carousel.binding.customRecycler.smoothScrollToPosition(index)
                }
            }
        }
    }
}
