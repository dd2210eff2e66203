/*
 * Exposes one ticket result for display. Callers set resultLiveData, and resultTitle and
 * resultSubtitle are derived from it through the two mappers, so both emit nothing until a value
 * is set. It also holds the results store, the config subject, a loading event stream and the
 * feature service's purchaseEnabled value, captured at construction.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import app.auth2.EventTracker
import app.auth2.FeatureService
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.binding.animation.EventLiveData
import app.result.OrderCountMapper
import app.result.SelectedNumberRowMapper
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.ProductOrderOverview
import app.cache.CheckedDrawResultsStore
import androidx.lifecycle.map

class TicketDetailViewModel(
    val resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: EventTracker,
    featureService: FeatureService,
    val config: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService) {

    val resultLiveData: MutableLiveData<ProductOrderOverview> = MutableLiveData()

    /**
     * map recomputes on each change of resultLiveData, and only while the derived LiveData has an
     * active observer.
     */
    val resultTitle = resultLiveData.map(OrderCountMapper)
    val resultSubtitle = resultLiveData.map(SelectedNumberRowMapper)

    val isLoadingEvent = EventLiveData<Boolean>()

    val isFeatureEnabled = featureService.purchaseEnabled
}
