/*
 * Runs the PIN screen for first-time PIN setup, PIN login, PIN change and PIN checks before
 * enabling fingerprint or changing the password. The mode is read from the arguments that
 * newInstance writes. onViewCreated turns the AuthType argument into a PinEntryViewModel state and
 * themes the views by LoginType. It then forwards each completed PIN to the view model and
 * observes its event, error, loading and loginFeature data. Each event is answered by navigating
 * through the host activity as a LoginNavigator, starting biometric authentication, launching
 * ChangedCredentialsActivity or showing a dialog that finishes the activity. onResume reads
 * entryMode, which onViewCreated assigns earlier in the lifecycle.
 */
package nl.jalsatra.android.user.pin

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.alert.AlertManager
import app.ui.base.BaseFragment
import app.databinding.PinEntryBinding
import app.emergency.Screen
import app.mapping.hideKeyboard
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsActivity
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import navigation.LoginNavigator
import ui.login.PinSuccessRunnable
import nl.jalsatra.android.core.widget.PinEntryView
import nl.jalsatra.android.user.fingerprint.FingerprintType

class PinEntryFragment : BaseFragment<PinEntryBinding>() {

    /**
     * Created on first access with no synchronisation, so it must only be touched from the main
     * thread. The view model is scoped to this fragment.
     */
    val viewModel: PinEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PinEntryViewModel::class.java)
    }

    /**
     * setScreen(Screen.Login) runs once, when the view model is first created. It is only reached
     * in the modes that show emergency messages.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .apply { setScreen(Screen.Login) }
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created. RESULT_OK
     * from ChangedCredentialsActivity finishes the whole host activity; any other result leaves
     * the PIN screen open.
     */
    private val changedCredentialsLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * Set in onViewCreated and read again in onResume to decide whether authentication starts on
     * its own.
     */
    private lateinit var entryMode: PinEntryViewModel.PinState

    override val layoutId = R.layout.fragment_pin_entry

    override fun onDestroyView() {
        // Detaches the insets listener while the binding is still valid, before the base class
        // tears the view down.
        binding.contentLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        view?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Automatic authentication happens only in LoginWithPin when the view model reports login
        // as available. It runs again on every resume. The 100 ms post lets the screen settle, and
        // activity?.let skips the call if the fragment has been detached by then.
        if (entryMode == PinEntryViewModel.PinState.LoginWithPin && viewModel.isLoginAvailable())
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.let {
                    viewModel.authenticate(it, PinEntryViewModel.Reason.Login)
                }
            }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the arguments or the key are missing, or if the stored name is not an AuthType
        // constant. newInstance always writes this key.
        val type = AuthType.valueOf(arguments?.getString(KEY_TYPE)!!)
        val msgKey = arguments?.getString(KEY_MESSAGE)

        // An exhaustive when, so adding an AuthType constant will not compile until it is mapped
        // to a state here.
        entryMode = when (type) {
            AuthType.NUMBER -> PinEntryViewModel.PinState.EnterNewPin
            AuthType.LOGIN -> PinEntryViewModel.PinState.LoginWithPin
            AuthType.CHANGE -> PinEntryViewModel.PinState.ChangePin
            AuthType.CHANGE_FINGER_PRINT -> PinEntryViewModel.PinState.LoginToEnableFingerprint
            AuthType.CHANGE_PASSWORD -> PinEntryViewModel.PinState.LoginToChangePassword
        }

        val loginType = LoginType.valueOf(arguments?.getString(KEY_LOGIN_TYPE)!!)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        val context = view.context

        with(binding) {
            val alter = when (loginType) {
                LoginType.ALTERNATIVE -> true
                else -> false
            }

            // ALTERNATIVE gets a default background, blue text, blue PIN colours and a transparent
            // root. Every other login type gets a blue background with white title and subtitle,
            // and the message view and PIN colours keep their layout defaults.
            if (alter) {
                contentLayout.background = ColorDrawable(ContextCompat.getColor(context, R.color.default_background))

                titleView.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.text_blue))

                messageView.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                val accentColor = ContextCompat.getColor(context, R.color.text_blue)
                pinEntry.setPinAccentColor(accentColor)
                val borderColor = ContextCompat.getColor(context, R.color.text_blue)
                pinEntry.setPinBorderColor(borderColor)

                root.background = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            } else {
                contentLayout.background = ColorDrawable(ContextCompat.getColor(context, R.color.blue_background))
                titleView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
            }
        }
        if (loginType == LoginType.ALTERNATIVE) {
            // The status bar colour is changed only for ALTERNATIVE and is not restored when the
            // fragment goes away.
            activity?.window?.statusBarColor = ContextCompat.getColor(view.context, R.color.colorStatusBar)
        }

        viewModel.setPinState(entryMode)

        // The same condition that onResume uses to start automatic authentication. In that case
        // the typed PIN is not expected.
        val shouldLoginWithPin = entryMode == PinEntryViewModel.PinState.LoginWithPin && viewModel.isLoginAvailable()
        // Emergency messages are shown when the pin has to be typed in, or when changing the pin
        if ((!shouldLoginWithPin && (entryMode == PinEntryViewModel.PinState.LoginWithPin ||
                entryMode == PinEntryViewModel.PinState.LoginToEnableFingerprint)) ||
                entryMode == PinEntryViewModel.PinState.ChangePin) {
            // Worked cases: LoginWithPin with login available shows no messages, while
            // LoginWithPin with login unavailable shows them. ChangePin and
            // LoginToEnableFingerprint always show them. EnterNewPin and LoginToChangePassword
            // never do.
            lifecycle.addObserver(emergencyViewModel)
            emergencyViewModel.messages.observe(viewLifecycleOwner, Observer { list ->
                emergencyViewModel.showMessages(list, requireActivity())
            })
        }
        // Seeds the input with the optional message argument, which is null when newInstance
        // received none.
        viewModel.pinCodeInput.value = msgKey
        // The back button is shown only inside FragmentWrapperActivity and never for the
        // ALTERNATIVE login type.
        viewModel.showBackButton.value = requireActivity() is FragmentWrapperActivity && (loginType != LoginType.ALTERNATIVE)

        // The binding receives the view model after its LiveData values above have been seeded.
        binding.viewModel = viewModel

        with(binding.pinEntry.editText) {
            val textWatcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // A pending error is cleared as soon as characters are about to be inserted.
                    // Deletions alone leave the error shown.
                    if (after > 0) viewModel.error.value = null
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            this.addTextChangedListener(textWatcher)
        }

        with(binding.pinEntry) {
            setOnPinEnteredListener(object : PinEntryView.OnPinEnteredListener {
                override fun onPinEntered(pin: String) {
                    // Called with the whole PIN once the view reports it complete. Validation and
                    // state changes are left to the view model.
                    viewModel.onPinEntered(pin)
                }
            })
        }

        // Any non-null error returns focus to the input so the user can retype at once.
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            if (error != null) {
                binding.pinEntry.focusInput()
            }
        })

        binding.usernameLogin.setTrackedClickListener({
            // Not cancellable by back or an outside tap: proceeding finishes the host activity,
            // and the negative button only dismisses the dialog.
            AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                .setTitle(R.string.pin_login_warning_reset_pin_title)
                .setMessage(R.string.pin_login_warning_reset_pin_message)
                .setCancelable(false)
                .setPositiveButton(R.string.pin_login_warning_reset_pin_proceed) { _, _ -> requireActivity().finish() }
                .setNegativeButton(R.string.pin_login_warning_reset_pin_cancel, null)
                .show()
        }, trackingViewModel)

        viewModel.event.observe(viewLifecycleOwner, Observer {
            // Open alerts are dismissed before every event. Most branches then hide the keyboard
            // and disable the input so no second PIN is sent while the next screen loads.
            AlertManager.dismissAll()
            when (it) {
                is PinEntryViewModel.Event.Close -> {
                    binding.pinEntry.hideKeyboard()
                    // requireActivity() is cast with as, so a host that is not a LoginNavigator
                    // throws here. The delayed branches use as? and silently do nothing instead.
                    binding.pinEntry.isEnabled = false
                    (requireActivity() as LoginNavigator).onPinDone(it.pinCode, false)
                }
                is PinEntryViewModel.Event.CloseWithDelay -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // After 2000 ms the activity may already be gone, which the safe cast and the
                    // safe call absorb.
                    binding.pinEntry.postDelayed({
                        (activity as? LoginNavigator)?.onPinDone(it.pinCode, false)
                    }, 2000L)
                }
                is PinEntryViewModel.Event.AskForFingerPrint -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // Settings is passed only when enabling fingerprint from settings. Every other
                    // type passes ResetPin.
                    val fingerprintMode = when (type) {
                        // Within this fragment, only CHANGE_FINGER_PRINT maps to Settings.
                        AuthType.CHANGE_FINGER_PRINT -> FingerprintType.Settings
                        else -> FingerprintType.ResetPin
                    }
                    (activity as? LoginNavigator)?.showFragment(
                        FingerprintFragment.newInstance(it.pinCode, fingerprintMode, loginType))
                }
                is PinEntryViewModel.Event.AskForFingerPrintWithDelay -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    binding.pinEntry.postDelayed({
                        val fingerprintMode = when (type) {
                            AuthType.CHANGE_FINGER_PRINT -> FingerprintType.Settings
                            else -> FingerprintType.ResetPin
                        }
                        (activity as? LoginNavigator)?.showFragment(
                           FingerprintFragment.newInstance(it.pinCode, fingerprintMode, loginType))
                    }, 2000L)
                }
                is PinEntryViewModel.Event.AskForFingerprintImmediately -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // Starts biometric authentication directly and passes along the new PIN so the
                    // view model can act after a PIN change.
                    viewModel.authenticate(requireActivity(), PinEntryViewModel.Reason.EnableAfterPincodeChange(it.pincode))
                }
                is PinEntryViewModel.Event.ChangePassword -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // The PIN fallback of the change-password flow: the form follows with the PIN.
                    binding.pinEntry.postDelayed(PinSuccessRunnable(this, it), 100L)
                }
                is PinEntryViewModel.Event.Failure -> resetPinEntry()
                is PinEntryViewModel.Event.Cancel -> when (type) {
                    AuthType.CHANGE_PASSWORD, AuthType.CHANGE_FINGER_PRINT -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                                .setTitle(R.string.error_activate_biometrics_attempts_exceeded_title)
                                .setMessage(R.string.error_activate_biometrics_attempts_exceeded_message)
                                .setCancelable(false)
                                .setPositiveButton(R.string.error_activate_biometrics_attempts_exceeded_ok) { _, _ -> requireActivity().finish() }
                                .show()
                    }
                    AuthType.CHANGE -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.error_change_pin_attempts_exceeded_title)
                            .setMessage(R.string.error_change_pin_biometrics_attempts_exceeded_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.error_change_pin_biometrics_attempts_exceeded_ok) { _, _ -> requireActivity().finish() }
                            .show()
                    }
                    else -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.error_pin_removed_title)
                            .setMessage(R.string.error_pin_removed)
                            .setPositiveButton(R.string.ok) { _, _ -> requireActivity().finish() }
                            .show()
                    }
                }
                is PinEntryViewModel.Event.Reset -> binding.pinEntry.focusInput()
                is PinEntryViewModel.Event.ReLogin ->
                    changedCredentialsLauncher.launch(
                            Intent(requireContext(), ChangedCredentialsActivity::class.java)
                                .putExtra("pin_code", it.pinCode)
                    )
            }
        })

        viewModel.loading.observe(viewLifecycleOwner) {
            // Only a true value disables input; null and false both leave it enabled.
            binding.pinEntry.isEnabled = (it != true)
        }

        viewModel.loginFeature.observe(viewLifecycleOwner, Observer {
            // Focuses the input when no automatic authentication is pending and the feature is not
            // disabled. A null feature counts as enabled. On API 30 and up focus is posted 300 ms
            // later, and on older versions it is applied at once.
            if (!shouldLoginWithPin && it?.disabled != true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    binding.pinEntry.postDelayed({ binding.pinEntry.focusInput() }, 300L)
                } else {
                    binding.pinEntry.focusInput()
                }
            }
        })
    }

    /**
     * Does nothing if the view is gone. Otherwise it hides the keyboard and refocuses the input
     * after 100 ms. The delayed lambda reads binding when it runs, not when it is posted.
     */
    private fun resetPinEntry() {
        view?.let {
            it.hideKeyboard()
            it.postDelayed({ binding.pinEntry.focusInput() }, 100L)
        }
    }

    companion object Factory {
        private const val KEY_TYPE = "type"
        private const val KEY_LOGIN_TYPE = "login_type"
        private const val KEY_MESSAGE = "key_message"

        fun newInstance(type: AuthType,
                        loginType: LoginType,
                        message: String?): PinEntryFragment {
            return PinEntryFragment().apply {
                // Names are stored as strings and turned back with valueOf in onViewCreated. The
                // message key is written only when a message is given, so reading it returns null
                // otherwise.
                arguments = Bundle().apply {
                    putString(
                        KEY_TYPE, type.name)
                    putString(
                        KEY_LOGIN_TYPE,
                        loginType.name
                    )
                    if (message != null) {
                        putString(KEY_MESSAGE, message)
                    }
                }
            }
        }
    }
}
