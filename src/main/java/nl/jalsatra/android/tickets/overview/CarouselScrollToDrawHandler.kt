/*
 * Does the same draw-id matching as the activity-based handler but scrolls a given carousel view
 * directly. It searches the overview list when it has entries and the navigation data's primary
 * draws otherwise.
 */
package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

class CarouselScrollToDrawHandler(
    private val overviews: List<ProductOrderOverview>?,
    private val navigationData: List<DrawNavigationData>,
    private val carousel: CarouselFrameView
) : (ProductOrderOverview) -> Unit {
    override fun invoke(selectedOverview: ProductOrderOverview) {
        val draw = selectedOverview.draw
        // An empty overview list counts the same as null, so the navigation data then gives the
        // positions.
        if (!overviews.isNullOrEmpty()) {
            for (index in overviews.indices) {
                if (overviews[index].draw.drawId == draw.drawId) {
                    carousel.binding.customRecycler.smoothScrollToPosition(index)
                }
            }
        } else {
            for (index in navigationData.indices) {
                if (draw.drawId == navigationData[index].primaryDraw.drawId) {
                    carousel.binding.customRecycler.smoothScrollToPosition(index)
                }
            }
        }
    }
}
