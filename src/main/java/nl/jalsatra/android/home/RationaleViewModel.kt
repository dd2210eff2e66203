/*
 * Backs a permission rationale screen with LiveData holders for text, step count and permission
 * state, and records the user's notification choice. setOptedIn stores the opt-in and reports it
 * to Braze only when the argument is true. It logs an analytics interaction for both outcomes.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import logging.AppLogger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.RationaleStore
import app.auth2.SessionService

class RationaleViewModel(
    sessionService: SessionService,
    analyticsService: EventTracker,
    featureService: FeatureService,
    val notificationService: RationaleStore
) :
    TrackingViewModel(analyticsService) {

    val pushFeatureEnabled =
        featureService.purchaseEnabled

    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val stepCount = MutableLiveData<Int>()

    /**
     * Until a caller changes them, the permission reads as granted and not denied.
     */
    val permissionGranted = MutableLiveData<Boolean>().apply { value = true }
    val permissionDenied = MutableLiveData<Boolean>().apply { value = false }

    fun setOptedIn(optedIn: Boolean) {
        when {
            optedIn -> {
                // The preference is written before the Braze call, so it stays set even when no
                // current user exists.
                notificationService.preferenceStore.sharedPreferences.edit {
                    putBoolean("notication_opted_in", true)
                }

                AppLogger.d("Setting user as opted-in BRAZE")

                // currentUser can be null, and then the subscription update is skipped.
                Braze.getInstance(notificationService.context).currentUser
                    ?.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
            }
        }

        // The status string in the bundle depends on optedIn; the other arguments to
        // logInteraction are fixed for both outcomes.
        val bundle = Bundle()
        bundle.putString(
            "interaction_status",
            when (optedIn) {
                true -> "Toegestaan"
                false -> "Geblokkeerd"
            }
        )

        analyticsService.logInteraction(
            18,
            "Toestemming notificaties aangepast",
            10,
            bundle
        )
    }
}
