/*
 * Holds page state for the info pagers. currentPage starts at 0 and the activity updates it, while
 * featureEnabled is read once when the model is created.
 */
package nl.jalsatra.android.gameinfo

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker
import app.auth2.FeatureService

class GameInfoPagingViewModel(
        analyticsService: EventTracker,
        featureService: FeatureService
) : TrackingViewModel(analyticsService, 0) {

    val currentPage : MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = 0 }
    val featureEnabled: Boolean = featureService.purchaseEnabled
}
