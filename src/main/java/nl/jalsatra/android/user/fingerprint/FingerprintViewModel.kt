/*
 * Holds the state shared by the fragment, the prompt action and the biometric callback. The
 * session service is exposed for cipher creation and pin storage. Errors, close actions and UI
 * flags travel as LiveData that the fragment observes. loginFeature is seeded once from config,
 * and delayedCloseEvents maps each action to whether it closes with a delay.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.lifecycle.MutableLiveData
import app.config.Config
import androidx.lifecycle.map
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.auth2.AppService
import app.auth2.EventTracker
import app.auth2.SessionService
import app.logging2.ReadOnlySubject

class FingerprintViewModel constructor(
        val sessionService: SessionService,
        analyticsService: EventTracker,
        config: ReadOnlySubject<Config>,
        appService: AppService
) : TrackingViewModel(analyticsService, 0) {

    val brandName: String = "Sample Draw"

    /**
     * Set once at construction from the config's current value.
     */
    val loginFeature = MutableLiveData<Feature?>().apply {
        value = config.value.features.login
    }

    val canGoBack = MutableLiveData<Boolean>()
    val errors = MutableLiveData<Error>()
    val actions = MutableLiveData<CloseAction>()
    val delayedCloseEvents = actions.map(CloseWithDelayPredicate)
    /**
     * Starts false; DenyLinkAction sets it to true when clearing the pin in the reset flow.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }

    sealed class CloseAction {
        data class Close(val pinCode: String?) : CloseAction()
        data class CloseWithDelay(val pinCode: String?) : CloseAction()
    }

    /**
     * For example, Close("1234") maps to false and CloseWithDelay("1234") maps to true.
     */
    object CloseWithDelayPredicate : (CloseAction) -> Boolean {
        override fun invoke(action: CloseAction): Boolean {
            return action is CloseAction.CloseWithDelay
        }
    }
}
