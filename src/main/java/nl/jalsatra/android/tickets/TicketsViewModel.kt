/*
 * View model for the tickets screens. It exposes the purchase feature flag and the config subject,
 * and checks the checked-draw-results store. Its companion opens the result overview when results
 * for a draw and its product orders are already stored, or the ticket detail screen otherwise.
 */
package nl.jalsatra.android.tickets

import android.content.Context
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.cache.CheckedDrawResultsStore
import app.config.Config
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

class TicketsViewModel(
    val resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: EventTracker,
    featureService: FeatureService,
    val config: ReadOnlySubject<Config>,
) : TrackingViewModel(analyticsService) {

    /**
     * Taken once from the feature service when the model is built.
     */
    val featureEnabled = featureService.purchaseEnabled

    /**
     * True when the store already holds checked results for this draw id and these product order
     * ids. The store decides how a null draw id is handled.
     */
    fun isCached(drawId: String?, productOrderUUID: List<String>): Boolean {
        return resultCacheRepository.containsCheckedDrawResults(drawId, productOrderUUID)
    }

    companion object {
        /**
         * The cached path opens the overview with the last flag false. The uncached path opens the
         * detail screen with handleResult = true, so results get handled there.
         */
        fun openTicketsOrDetail(model: TicketsViewModel, context: Context, productOrderOverview: ProductOrderOverview, drawDateRange: DrawDateRange, checkResults: ArrayList<String>) {
            if (model.isCached(productOrderOverview.draw.drawId, productOrderOverview.productOrderIds)) {
                TicketsResultOverviewActivity.start(context, productOrderOverview, drawDateRange, checkResults, false)
            } else {
                TicketDetailActivity.start(context, productOrderOverview, drawDateRange, checkResults, handleResult = true)
            }
        }
    }
}
