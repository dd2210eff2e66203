/*
 * Drives a PIN and fingerprint entry screen. The screen sets a PinState, and that state picks the
 * title, status text, description and tracked screen name, and decides what onPinEntered does with
 * each complete PIN. PIN log-ins and PIN changes go through SessionService as Rx streams kept in
 * disposables, and their results go to handler objects that take this model. Fingerprint use
 * starts in authenticate, which gets a cipher from the session and shows a BiometricPrompt whose
 * BiometricCallback either logs in or stores the PIN. Results reach the screen only through
 * LiveData fields, chiefly event and error, so the screen must observe them and call setPinState
 * before any PIN is entered.
 */
package nl.jalsatra.android.user.pin

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.config.Config
import ui.login.DismissDialogListener
import ui.login.PinCancelListener
import ui.login.PinRetryListener
import app.error.ErrorMapper
import app.error.FlaggedError
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import app.mapping.observeOnMainThreadSingle
import androidx.lifecycle.map
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.logging2.ReadOnlySubject
import app.auth2.AppService
import app.auth2.EventTracker
import app.auth2.ScreenName
import app.auth2.SessionService
import timber.log.Timber
import com.google.android.gms.tasks.TaskExecutors

/**
 * Takes the context for string lookups and passes the event tracker and a fixed second argument to
 * TrackingViewModel.
 */
class PinEntryViewModel(
        context: Context,
        sessionService: SessionService,
        analyticsService: EventTracker,
        appService: AppService,
        config: ReadOnlySubject<Config>,
        val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {

    /**
     * The config subject is read once, at construction, so later config changes do not reach
     * loginFeature.
     */
    val loginFeature = MutableLiveData<Feature>().apply { this.value = config.value.features.login }

    val pinState = MutableLiveData<PinState>()
    val appName = "Lucky Day"
    val loading = MutableLiveData<Boolean>()
    val maskedPin = MutableLiveData<String>()
    val authenticating = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<Error>()
    @JvmField
    val event = MutableLiveData<Event>()

    val pinCodeInput = MutableLiveData<String>()
    /**
     * Any non-blank text counts as valid: "1" gives true and "  " gives false, and the length is
     * not checked.
     */
    val isPinValid = pinCodeInput.map { it != null && !it.isBlank() }

    /**
     * EnterNewPin and no state share one text, the two change states share the success text, and
     * every log-in state maps to the empty-string resource.
     */
    val statusText = pinState.map {
        context.getString(
                when (it) {
                    PinState.EnterNewPin -> R.string.pin_entry_pin_set
                    PinState.EnterNewPinAfterChange,
                    PinState.ChangePin -> R.string.pin_entry_change_pin_success
                    PinState.LoginWithPin,
                    PinState.LoginToEnableFingerprint,
                    PinState.LoginToChangePassword -> R.string.empty_string
                    null -> R.string.pin_entry_pin_set
                }
        )
    }

    /**
     * Only the three states that choose or check a PIN get a description; every log-in state and
     * no state give an empty string.
     */
    val description = pinState.map {
        when (pinState.value) {
            PinState.EnterNewPin -> context.getString(R.string.pin_entry_enter_pin_description)
            PinState.ChangePin -> context.getString(R.string.pin_entry_change_pin_description)
            PinState.EnterNewPinAfterChange -> context.getString(R.string.pin_entry_change_pin_new_pin_description)
            else -> ""
        }
    }

    val title = MutableLiveData<String>()

    /**
     * Set by the screen: true only inside FragmentWrapperActivity outside the alternative style.
     */
    val showBackButton = MutableLiveData<Boolean>()

    val newPin = MutableLiveData<String>()
    /**
     * Holds the first of two new-PIN entries. While it is null, the next entry counts as the
     * first, and it also selects the first or second title and tracked screen.
     */
    val firstPin = MutableLiveData<String>()

    /**
     * True only for the two delayed events: CloseWithDelay(null) gives true and Close("1234")
     * gives false.
     */
    val isDelayedEvent = event.map { it is Event.CloseWithDelay || it is Event.AskForFingerPrintWithDelay }

    private val context = context
    val session = sessionService

    /**
     * All three conditions must hold: the session has biometrics on, loginEnabled has not been
     * cleared, and a login feature exists that is not disabled. A missing feature value counts as
     * unavailable.
     */
    fun isLoginAvailable(): Boolean {
        if (!session.isBiometricEnabled()) return false
        if (!loginEnabled) return false
        val feature = loginFeature.value ?: return false
        return !feature.disabled
    }

    /**
     * After a PIN error the automatic (fingerprint) log-in is no longer offered until a PIN log-in
     * succeeds; the PIN can still be typed. The config's login feature stays as it is: it shows the
     * maintenance view.
     */
    private var loginEnabled = true

    /**
     * Only changes the flag read by isLoginAvailable, so the screen has to call isLoginAvailable
     * again to see the effect.
     */
    fun setLoginEnabled(enabled: Boolean) {
        loginEnabled = enabled
    }

    /**
     * The reason picks the number handed to createCipher. A null cipher sets error and Failure and
     * shows no prompt, while an exception while building or showing the prompt sets only error and
     * no event.
     */
    fun authenticate(activity: FragmentActivity, reason: Reason) {
        val cryptoOperation = when (reason) {
            is Reason.EnableAfterPincodeChange -> 1
            is Reason.Login -> 2
        }
        @Suppress("TooGenericExceptionCaught")
        try {
            val cipher = session.createCipher(cryptoOperation) ?: run {
                error.setValue(
                        Error(
                                Throwable("Error while authenticating"),
                                activity.getString(R.string.error_biometric_authentication, 169),
                                activity.getString(R.string.error_biometric_authentication_title)
                        )
                )
                event.value = Event.Failure
                return
            }

            val cryptoObject = BiometricPrompt.CryptoObject(cipher)
            // The callback runs on the main-thread executor, so BiometricCallback can use LiveData
            // setValue, which must be called on the main thread.
            val biometricPrompt = BiometricPrompt(activity, TaskExecutors.MAIN_THREAD, BiometricCallback(reason, this, activity))
            val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                setTitle(activity.getString(R.string.biometric_dialog_activate_title, appName))
                setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel))
            }.build()

            biometricPrompt.authenticate(promptInfo, cryptoObject)
        } catch (e: Exception) {
            error.setValue(
                    Error(
                            Throwable("Error while authenticating"),
                            activity.getString(R.string.error_biometric_support, 456),
                            activity.getString(R.string.biometric_dialog_activate_title, appName)
                    )
            )
        }
    }

    /**
     * The state is stored before updateTitle so the title reads the new value. The screen is
     * tracked only for EnterNewPin (choose or repeat, depending on firstPin) and LoginWithPin.
     * Calling this again with the same state refreshes the title and tracking after firstPin
     * changes.
     */
    fun setPinState(pinState: PinState) {
        this.pinState.value = pinState

        when (pinState) {
            PinState.EnterNewPin -> if (firstPin.value == null) {
                trackScreen(ScreenName.LoginChoosePinScreen)
            } else {
                trackScreen(ScreenName.LoginRepeatPinScreen)
            }
            PinState.LoginWithPin -> trackScreen(ScreenName.LoginPinScreen)
            else -> {
            }
        }

        updateTitle()
    }

    /**
     * For both new-PIN states firstPin picks the first or the repeat wording, and no state sets
     * the title to null.
     */
    fun updateTitle() {
        val pinState = pinState.value
        title.setValue(
                when (pinState) {
                    PinState.EnterNewPin -> if (firstPin.value == null) {
                        context.getString(R.string.pin_entry_enter_pin_title_first)
                    } else {
                        context.getString(R.string.pin_entry_enter_pin_title_second)
                    }
                    PinState.ChangePin -> context.getString(R.string.pin_entry_enter_pin_title_change)
                    PinState.LoginWithPin -> context.getString(R.string.pin_entry_enter_pin_title_enter)
                    PinState.EnterNewPinAfterChange -> if (firstPin.value == null) {
                        context.getString(R.string.pin_entry_enter_new_pin_title_first)
                    } else {
                        context.getString(R.string.pin_entry_enter_new_pin_title_second)
                    }
                    PinState.LoginToEnableFingerprint -> {
                        context.getString(R.string.pin_entry_enter_pin_to_enable_fingerprint)
                    }
                    PinState.LoginToChangePassword -> {
                        context.getString(R.string.pin_entry_enter_pin_to_change_password)
                    }
                    null -> null
                }
        )
    }

    /**
     * A complete PIN from the entry view. The log-in states check it with the session; the
     * change state checks the current PIN before a new one is chosen; the two new-PIN states take
     * it twice and store it once both entries match.
     */
    fun onPinEntered(pin: String) {
        when (pinState.value) {
            PinState.LoginWithPin, PinState.LoginToEnableFingerprint, PinState.LoginToChangePassword -> {
                // The progress flags are set before subscribing, so the screen shows the PIN as
                // being checked while the session call runs.
                authenticating.value = true
                maskedPin.value = pin
                // Results are moved to the main thread before the handlers run, and the
                // subscription is kept in the base model's disposables.
                disposables.add(
                    session.loginWithPin(pin).observeOnMainThreadSingle()
                        .subscribeBy(PinLoginErrorHandler(this), PinLoginSuccessHandler(this))
                )
            }
            // The current PIN is checked by logging in with it, and the success handler also
            // receives the typed PIN.
            PinState.ChangePin -> {
                authenticating.value = true
                maskedPin.value = pin
                disposables.add(
                    session.loginWithPin(pin).observeOnMainThreadSingle()
                        .subscribeBy(PinChangeErrorHandler(this), PinChangeSuccessHandler(this, pin))
                )
            }
            PinState.EnterNewPin, PinState.EnterNewPinAfterChange -> {
                // Example: "1234" first sets firstPin, then "1243" resets it and reports an error,
                // and "1234" followed by "1234" stores the PIN.
                val first = firstPin.value
                if (first == null) {
                    // First entry: keep it and ask for the same PIN again.
                    firstPin.value = pin
                    // The double-bang holds because this branch is reached only while the state is
                    // one of the two new-PIN states, and re-setting it switches title and tracking
                    // to the repeat entry.
                    setPinState(pinState.value!!)
                } else if (first != pin) {
                    // The two entries differ: start over with the first entry.
                    firstPin.value = null
                    // firstPin is cleared and the state refreshed before the error, so the
                    // first-entry title is already back when the error and Failure arrive.
                    setPinState(pinState.value!!)
                    error.value = Error(Exception(), context.getString(R.string.pin_entry_error_pins_differ), null)
                    event.value = Event.Failure
                } else {
                    val fromChange = pinState.value == PinState.EnterNewPinAfterChange
                    disposables.add(
                        // A change of PIN gives the device a new secret at the server; a first PIN is kept on the device.
                        (if (fromChange) session.changePinAtServer(pin) else Completable.fromAction { session.changePin(pin) })
                            // Fingerprint log-in is asked again only where it was on: the change drops the PIN stored for it.
                            .subscribeBy(PinEntryErrorHandler(this), PinEntryResultHandler(this, fromChange && session.isBiometricEnabled(), pin))
                    )
                }
            }
            // With no state set, the PIN is ignored.
            null -> {
            }
        }
    }

    /**
     * Events the screen observes. Most carry the PIN so the screen can pass it on, and Close and
     * CloseWithDelay accept null, as when fingerprint re-activation is cancelled.
     */
    sealed class Event {
        data class Close(val pinCode: String?) : Event()
        data class CloseWithDelay(val pinCode: String?) : Event()
        data class AskForFingerPrint(val pinCode: String) : Event()
        data class AskForFingerPrintWithDelay(val pinCode: String) : Event()
        data class AskForFingerprintImmediately(val pincode: String) : Event()
        data class ReLogin(val pinCode: String) : Event()

        object Cancel : Event()
        object Reset : Event()
        object Failure : Event()

        data class ChangePassword(val pinCode: String): Event()
    }

    /**
     * Keeps the reason so that a successful scan either logs in or stores the new PIN, and keeps
     * the activity for dialogs.
     */
    class BiometricCallback(
            private val reason: Reason,
            private val model: PinEntryViewModel,
            private val activity: FragmentActivity
    ) : BiometricPrompt.AuthenticationCallback() {

        /**
         * For a log-in, every error counts as a failed attempt. The negative button gives Reset
         * for a log-in and CloseWithDelay(null) for re-activation; any other error shows a dialog
         * whose button listener gets the model.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            Timber.w("Authentication error. Code: $errorCode, message: $errString")

            val isLogin = reason is Reason.Login

            if (isLogin) {
                model.trackLoginAttempt(false, 3)
            }

            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                if (isLogin) {
                    model.event.value = Event.Reset
                } else {
                    model.event.value = Event.CloseWithDelay(null)
                }
            } else {
                if (isLogin) {
                    // The dialog is skipped while the activity is finishing, so it is not shown on
                    // a window that is going away.
                    if (!activity.isFinishing()) {
                        val builder = AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
                        builder.setTitle(R.string.biometric_dialog_failed_title)
                        builder.setMessage(R.string.biometric_dialog_failed_message_log_in_with_pincode)

                        builder.setPositiveButton(
                                        R.string.biometric_dialog_failed_ok,
                                        PinCancelListener(model)
                                )
                                .show()
                    }
                } else {
                    if (!activity.isFinishing()) {
                        val builder = AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
                        builder.setTitle(R.string.biometric_dialog_reactivation_failed)
                        builder.setMessage(R.string.biometric_dialog_reactivation_failed_message)

                        builder
                                .setPositiveButton(
                                        R.string.biometric_dialog_reactivation_failed_ok,
                                        PinRetryListener(model)
                                )
                                .show()
                    }
                }
            }
        }

        /**
         * A single unrecognised finger keeps the prompt open, so this case is only logged and no
         * state changes.
         */
        override fun onAuthenticationFailed() {
            Timber.i("Wrong fingerprint.")
        }

        /**
         * The crypto object's cipher is required. Without it only a dialog is shown, and no event,
         * flag or PIN changes.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            val cipher = result.cryptoObject?.cipher

            if (cipher == null) {
                val builder = AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
                builder.setTitle(R.string.biometric_dialog_unauthorized_title)
                builder.setMessage(R.string.biometric_dialog_unauthorized_message)

                builder
                        .setPositiveButton(
                                R.string.ok,
                                DismissDialogListener()
                        )
                        .show()
                return
            }

            model.authenticating.value = true
            model.maskedPin.value = "XXXX"

            val session = model.session

            when (reason) {
                is Reason.Login -> {
                    // decrypts the stored pin with the cipher and logs in with it
                    val single = session.loginWithFingerprint(cipher)
                            .subscribeBy(onSuccess = { pinCode ->
                                model.trackLoginAttempt(true, 3)
                                model.event.value = Event.Close(pinCode)
                                model.trackScreen(ScreenName.LoginTouchIdScreen)
                            }, onError = { error ->
                                model.authenticating.value = false
                                model.maskedPin.postValue(null)
                                if (error is SessionService.BiometricDecryptionException) {
                                    // A decryption failure is tracked and logged only, so neither
                                    // error nor event is set.
                                    model.trackLoginAttempt(false, 3)
                                    Timber.e(error, "Unable to log in with fingerprint!")
                                } else {
                                    val mappedError = model.errorMapper.createError(error)
                                    when {
                                        // A removed PIN ends with Failure, without tracking the
                                        // attempt or setting error.
                                        mappedError.throwable is SessionService.PinRemovedException -> {
                                            model.event.value = Event.Failure
                                        }
                                        mappedError is FlaggedError -> {
                                            // ReLogin is sent only when the flagged error is
                                            // cancellable and the error is a SessionErrorException
                                            // carrying a temporary secret. Otherwise it falls back
                                            // to tracking and showing the mapped error.
                                            val tempSecret = (error as? SessionService.SessionErrorException)?.tempSecret
                                            if (mappedError.cancellable == true && tempSecret != null) {
                                                // log out behind the screen and notify screen to login
                                                model.session.logout(true)
                                                model.event.value = Event.ReLogin(tempSecret)
                                            } else {
                                                model.trackLoginAttempt(false, 3)
                                                Timber.e(error, "Unable to log in with fingerprint!")
                                                model.error.value = mappedError
                                            }
                                        }
                                        else -> {
                                            model.trackLoginAttempt(false, 3)
                                            Timber.e(error, "Unable to log in with fingerprint!")
                                            model.error.value = mappedError
                                        }
                                    }
                                }
                            })
                    // Kept in disposables so the log-in stream ends together with the model.
                    model.disposables.add(single)
                }
                is Reason.EnableAfterPincodeChange -> {
                    // Encrypts the new PIN with the cipher that was just unlocked, then closes
                    // with a delay, which makes isDelayedEvent true.
                    session.storeEncryptedPin(reason.pincode, cipher)
                    model.event.value = Event.CloseWithDelay(reason.pincode)
                }
            }
        }
    }

    /**
     * Each state selects the texts above and what onPinEntered does with a PIN.
     */
    enum class PinState {
        EnterNewPin, ChangePin, LoginWithPin, EnterNewPinAfterChange, LoginToEnableFingerprint,
        LoginToChangePassword
    }

    /**
     * Login decrypts the stored PIN, and EnableAfterPincodeChange carries the new PIN to encrypt
     * once the fingerprint is accepted.
     */
    sealed class Reason {
        object Login : Reason()
        data class EnableAfterPincodeChange(val pincode: String) : Reason()
    }
}
