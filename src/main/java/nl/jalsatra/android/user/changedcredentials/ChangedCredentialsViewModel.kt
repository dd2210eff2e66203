/*
 * Holds the state shared by the changed-credentials screen: the PIN from the launching intent and
 * the navigation event that ResultSender acts on, whose only case is Finished.
 */
package nl.jalsatra.android.user.changedcredentials

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker

class ChangedCredentialsViewModel(analyticsService: EventTracker) : TrackingViewModel(analyticsService) {
    sealed class NavigationEvent {
        object Finished : NavigationEvent()
    }

    val pinCode: MutableLiveData<String?> = MutableLiveData()
    val result: MutableLiveData<NavigationEvent> = MutableLiveData()
}
