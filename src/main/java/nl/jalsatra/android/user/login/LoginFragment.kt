/*
 * Runs the login screen: it checks the entered username and password, calls the session service,
 * and hands the result to the host activity as either a finish step or a PIN-entry step.
 * newInstance stores the type name, an optional pin code and an optional message as arguments,
 * which onViewCreated and validateAndLogin read back. Navigation is driven by the view model's
 * loginStep LiveData, and failures go through its error LiveData. The login click and either the
 * insets listener or the loading listener are set in onResume, and onPause removes the pre-draw
 * listener 300 ms later. updateLoadingState shows or hides parts of the form only when the loading
 * state flips.
 */
package nl.jalsatra.android.user.login

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding.LoginBinding
import domain.LoginException
import app.auth2.EventTracker
import app.auth2.ScreenName
import app.emergency.Screen
import app.mapping.ExternalBrowser
import app.mapping.hideKeyboard
import extensions.onTextChanged
import app.mapping.setTrackedClickListener
import app.mapping.setupClearIconVisibility
import io.reactivex.rxkotlin.subscribeBy
import loading.ActivityContent
import loading.LoadingAnimationListener
import loading.LoadingEvent
import loading.LoadingPreDrawListener
import loginflow.InsetsListener
import navigation.LoginNavigator
import loginflow.LoginSuccessHandler
import loginflow.PasswordActionListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.android.user.pin.AuthType
import nl.jalsatra.android.user.pin.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment
import app.profile.ErrorObserver
import app.logging2.LoginNamePattern
import timber.log.Timber

/**
 * Login screen.
 */
class LoginFragment : BaseFragment<LoginBinding>() {

    /**
     * The view model is scoped to this fragment and built on first access. The lazy takes no lock,
     * so it relies on being read from one thread only.
     */
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(LoginViewModel::class.java)
    }

    /**
     * setScreen(Screen.Login) runs once, when this lazy is first read. That first read is the
     * addObserver call in onViewCreated.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(EmergencyMessageViewModel::class.java).apply {
            setScreen(Screen.Login)
        }
    }

    /**
     * Holds the last loading state that updateLoadingState applied, so repeated events with the
     * same state are ignored.
     */
    private var isLoading = false

    private var animator: ValueAnimator = ObjectAnimator()

    /**
     * Set in onResume only when the host is not a FragmentWrapperActivity; otherwise it stays null
     * and onPause has nothing to remove.
     */
    private var preDrawListener: LoadingPreDrawListener? = null

    /**
     * Factory method for creating [LoginFragment].
     */
    companion object Factory {

        private const val KEY_TYPE = "key_type"
        private const val PIN_CODE = "pin_code"
        private const val KEY_MESSAGE = "key_message"

        /**
         * Creates a new instance of a [LoginFragment] with provided type.
         *
         * @param type type of the login, stored by its name.
         * @param pinCode Pin code for authorization.
         * @param message optional message.
         */
        fun newInstance(type: LoginType, pinCode: String?, message: String?) = LoginFragment().apply {
            // The pin code and message are stored only when non-null, so later getString calls on
            // those keys return null when they were not given.
            arguments = Bundle().apply {
                putString(KEY_TYPE, type.name)
                pinCode?.let { putString(PIN_CODE, it) }
                message?.run { putString(KEY_MESSAGE, this) }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        binding.inputLayoutPassword.editText?.setOnEditorActionListener(PasswordActionListener(this))

        // Throws if the fragment was created without newInstance, since only that path stores
        // KEY_TYPE.
        val type = arguments?.getString(KEY_TYPE)!!
        // Turns the stored name back into the type value.
        val accountType = LoginType.valueOf(type)
        val loginMessage = arguments?.getString(KEY_MESSAGE)

        viewModel.loginStep.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                // When a pin code argument exists, onPinDone is posted to the main looper with a
                // 2000 ms delay; otherwise it is called at once.
                LoginViewModel.LoginStep.FinishLogin -> if (arguments?.getString(PIN_CODE) != null) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activity as? LoginNavigator)?.onPinDone(null, false)
                    }, 2000)
                } else {
                    ((activity as? LoginNavigator)?.onPinDone(null, false))
                }
                // The PIN fragment receives the same login type and message that this fragment was
                // given.
                LoginViewModel.LoginStep.AskForPin -> (activity as? LoginNavigator)?.showFragment(
                    PinEntryFragment.newInstance(AuthType.NUMBER, accountType, loginMessage)
                )
                else -> throw RuntimeException("Unknown parent action!")
            }
        })

        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 2))

        // Registers the emergency view model as a lifecycle observer; as the first read of the
        // lazy, this is also where its screen gets set.
        lifecycle.addObserver(emergencyViewModel)

        emergencyViewModel.messages.observe(viewLifecycleOwner, Observer { list ->
            emergencyViewModel.showMessages(list, requireActivity())
        })

        binding.registerLink.setTrackedClickListener({
            // Reads the registration link from the current config value each time the link is
            // clicked.
            ExternalBrowser.open(
                binding.registerLink.context,
                viewModel.configSubject.value.links.registration,
                true
            )
        }, trackingViewModel)

        binding.forgotPassword.setTrackedClickListener({
            startActivity(Intent(binding.forgotPassword.context, ForgotPasswordActivity::class.java))
        }, trackingViewModel)

        binding.inputLayoutUsername.editText?.onTextChanged {
            // The username error is cleared as soon as the text changes.
            binding.inputLayoutUsername.isErrorEnabled = false
        }

        setupClearIconVisibility(binding.inputLayoutPassword, binding.passwordClearIcon) {
            binding.inputLayoutPassword.isErrorEnabled = false
        }

        binding.toolbar.toolbar.apply {
            setNavigationOnClickListener {
                activity?.finish()
            }
        }

        // Set after the observers are attached, so the layout shows the message passed in
        // newInstance.
        viewModel.message.value = loginMessage
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking fires on every resume, not only the first.
        viewModel.trackScreen(ScreenName.LoginPasswordScreen)
        val loadingAnimationListener = object : LoadingAnimationListener() {
            override fun onAnimationEvent(animator: ValueAnimator, event: LoadingEvent) {
                updateLoadingState(event)
            }
        }

        // This is set again on every resume, and each call replaces the previous click listener.
        binding.btnLogin.setTrackedClickListener({
            validateAndLogin()
            viewModel.trackClick(EventTracker.ViewDescriptor(binding.btnLogin))
        }, trackingViewModel)

        // Only one of the two listeners is installed, depending on the host activity type.
        if (requireActivity() is FragmentWrapperActivity) {
            binding.footerLayout.setOnApplyWindowInsetsListener(
                InsetsListener(this)
            )
        } else {
            preDrawListener = loadingAnimationListener.attach(requireActivity())
        }
    }

    override fun onPause() {
        // Removes the pre-draw listener after a short delay.
        super.onPause()
        view?.hideKeyboard()

        val activity = requireActivity()
        // The listener is copied into a local so the delayed removal targets the one active at
        // pause time, even if onResume assigns a new one first.
        val pausedListener = preDrawListener
        view?.postDelayed({
            pausedListener?.let { listener ->
                LoadingAnimationListener()
                // Removes the listener from the view tree observer of the activity's content view.
                ActivityContent.of(activity).view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }, 300)
    }

    override fun onDestroyView() {
        // Detaches the insets listener before the binding's views go away.
        binding.footerLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    fun updateLoadingState(event: LoadingEvent) {
        // Nothing to do when the loading state did not change.
        if (event.loading && isLoading || !event.loading && !isLoading) return

        // For example, a loading=true event while isLoading is false gets past the check above,
        // sets the flag and hides the form parts below; a second loading=true event then returns
        // early.
        isLoading = event.loading

        if (event.loading) {
            // A new loading phase clears any error still shown from the last attempt.
            viewModel.error.value = null
        }

        binding.registerLink.isClickable = !event.loading
        binding.toolbar.layout.visibility = if (event.loading) View.GONE else View.VISIBLE
        binding.errorText.alpha = if (event.loading) 0f else 1f
        binding.registerLink.alpha = if (event.loading) 0f else 1f
    }

    fun validateAndLogin() {
        // Checks run in order (missing username, missing password, then a pattern mismatch), and
        // only the first failing check sets an error.
        binding.inputLayoutUsername.isErrorEnabled = false
        binding.inputLayoutPassword.isErrorEnabled = false
        if (viewModel.email.value.isNullOrEmpty()) {
            binding.inputLayoutUsername.error =
                getString(R.string.log_in_error_missing_username)
        } else if (viewModel.password.value.isNullOrEmpty()) {
            binding.inputLayoutPassword.error = getString(R.string.log_in_error_missing_password)
        } else if (viewModel.email.value.isNullOrEmpty() || !LoginNamePattern.pattern.matcher(
                viewModel.email.value
            ).matches()
        ) {
            // A name that fails the pattern gets the invalid-email message if it contains "@",
            // e.g. "ann@", and the invalid-username message otherwise, e.g. "ann".
            binding.inputLayoutUsername.error =
                if (viewModel.email.value?.contains("@") == true) {
                    getString(R.string.log_in_error_invalid_email_address)
                } else {
                    getString(R.string.log_in_error_invalid_username)
                }
        } else {
            val model = viewModel
            val pinCode = arguments?.getString(PIN_CODE)
            // Marked in progress before the request; in this method it is reset only in the error
            // handler, while the success path goes to LoginSuccessHandler.
            model.loginInProgress.value = true
            val username = model.email.value!!
            val password = model.password.value!!
            val disposable = model.sessionService.login(username, password, pinCode).subscribeBy({ throwable ->
                Timber.e(throwable, "Unable to log in.")
                model.trackLoginAttempt(false, 1)
                model.loginInProgress.value = false
                val error = model.errorMapper.createError(throwable)
                // A FinishRequired error is not shown to the user; it sets the FinishLogin step,
                // which the loginStep observer in onViewCreated handles.
                if (error.throwable is LoginException.FinishRequired) {
                    model.loginStep.value = LoginViewModel.LoginStep.FinishLogin
                } else {
                    model.error.value = error
                }
            }, LoginSuccessHandler(model))
            // The subscription is kept in the view model's disposables, so its lifetime follows
            // the view model rather than the fragment.
            model.disposables.add(disposable)
        }
    }
}
