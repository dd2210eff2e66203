/*
 * Scrolls the result carousel to the draw whose id matches the picked order overview's draw. The
 * binding is fetched again on each call.
 */
package drawcalendar

import app.databinding.DrawResultBinding2
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

class DrawHistorySelector(
    private val draws: List<DrawNavigationData>,
    private val fragment: ResultFragment
) : (ProductOrderOverview) -> Unit {

    private inline val binding: DrawResultBinding2
        get() = ResultFragment.getBinding(fragment)

    override fun invoke(productOrderOverview: ProductOrderOverview) {
        // Each match triggers a scroll, so the last duplicate id wins; no match leaves the
        // carousel unchanged.
        draws.forEachIndexed { i, navigationData ->
            if (navigationData.primaryDraw.drawId == productOrderOverview.draw.drawId) {
                binding.carousel.binding.customRecycler.scrollToPosition(i)
            }
        }
    }

}
