/*
 * Loads emergency messages and shows each one as an alert. `refresh` chooses between an API fetch
 * that is wrapped in the cache, used when the repository's `loading` flag is set, and a read of
 * the cached copy. The cached copy is then passed through `LoadEmergencyMessagesFunction`. Either
 * way, the result arrives on the main thread at `EmergencyMessageFilter(this)`, and errors go to
 * `EmergencyInfoErrorLogger`. `showMessages` raises one alert per message and hooks a
 * `PendingMessageAction` to its removal.
 */
package nl.jalsatra.android.core.alert

import app.alert.AlertManager
import app.alert.EmergencyInfoErrorLogger
import app.alert.EmergencyMessageFilter
import app.alert.FilledAlertViewModel
import app.alert.PendingMessageAction
import app.auth2.EventTracker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.cache.BaseCache
import app.cache.EmergencyMessageCache
import app.cache.LoadEmergencyMessagesFunction
import app.emergency.Emergency
import app.emergency.Message
import app.emergency.Screen
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import selection.DrawSelection
import app.mapping.observeOnMainThreadSingle
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class EmergencyMessageViewModel(
    val emergencyMessagesRepository: EmergencyMessageCache,
    analyticsService: EventTracker
) :
    TrackingViewModel(analyticsService, 120) {

    /**
     * On the JVM the generated setter would share the signature of `setScreen(Screen)`, so it is
     * renamed; assigning the property directly skips `dismissAll`.
     */
    @set:JvmName("assignScreen")
    var screen: Screen? = null
    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    val messages: MutableLiveData<List<Message>> = MutableLiveData<List<Message>>().apply { value = listOf() }

    override fun refresh(force: Boolean) {
        // The subscription is kept in `disposables` so it can be disposed together with the view
        // model.
        disposables.add(
            (
                if (emergencyMessagesRepository.loading) {
                    // With `loading` set, the API result is stored under the shared cache key with
                    // the value 120L, the same figure passed to the superclass.
                    emergencyMessagesRepository.fetchEmergencyMessages(
                        BaseCache.cacheSingle(
                            emergencyMessagesRepository,
                            emergencyMessagesRepository.api.getEmergencyMessages().observeOnMainThreadSingle(),
                            "default_emergency_messages_ninfo",
                            Emergency::class.java,
                            120L
                        )
                    )
                } else {
                    // Reads the same key that the fetch branch writes, so both branches work on
                    // one cached entry.
                    emergencyMessagesRepository.fetchCached("default_emergency_messages_ninfo",
                            Emergency::class.java).observeOnMainThreadSingle()
                        .flatMap { LoadEmergencyMessagesFunction(emergencyMessagesRepository)(it as DrawSelection) as Single<Emergency> }
                }
            ).observeOnMainThreadSingle().subscribeBy(
                onError = EmergencyInfoErrorLogger,
                onSuccess = EmergencyMessageFilter(this)
            )
        )
    }

    fun setScreen(screen: Screen) {
        this.screen = screen
        // Changing screens clears every alert currently shown.
        AlertManager.dismissAll()
    }

    fun showMessages(list: List<Message>, activity: FragmentActivity) {
        list.forEach { message ->
            val alert = AlertManager.showInActivity(activity, FilledAlertViewModel(
                message.title,
                message.message
            ), false)
            // When this alert is removed, the pending action for its own message runs.
            alert.removedListeners.add(PendingMessageAction(this, message))
        }
    }

}
