/*
 * Holds the state for the password-expired advice flow: the PIN handed in by
 * PasswordExpiredActivity and a LiveData of UiEvent values.
 */
package nl.jalsatra.android.user.passwordexpired

import androidx.lifecycle.MutableLiveData
import app.config.Config
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.logging2.ReadOnlySubject
import app.auth2.EventTracker

class PasswordExpiredViewModel(
	val config: ReadOnlySubject<Config>,
	analyticsService: EventTracker
) : TrackingViewModel(analyticsService, 0) {

  val pinCode: MutableLiveData<String?> = MutableLiveData()

  val uiEvents: MutableLiveData<UiEvent?> = MutableLiveData()

  /**
   * Sealed, so a when over it, as in PasswordExpiredStateHandler, has to cover both objects.
   */
  sealed class UiEvent {
    object ChangePasswordEvent : UiEvent()
    object CancelEvent : UiEvent()
  }
}
