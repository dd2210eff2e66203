/*
 * Runs the forgot-password screen. The user enters an email address or username, the input is
 * checked against LoginNamePattern, and a valid value makes the ViewModel send a reset request.
 * The activity only reacts to the ViewModel's LiveData: error shows an alert, passwordResetSent
 * switches the description text and screen tracking, and lastRequestTime shows a confirmation
 * snackbar. A resend button enforces a one-minute wait between requests, counted from
 * lastRequestTime.
 */
package nl.jalsatra.android.user.forgotpassword

import app.alert.AlertManager
import app.alert.ExclamationMessage
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.google.android.material.snackbar.Snackbar
import app.databinding.ForgotPasswordBinding
import app.error.SimpleError
import app.mapping.styleSnackbarText
import app.mapping.setTrackedClickListener
import extensions.clearErrorState
import nl.delotto.luckyday.R
import app.auth2.ScreenName
import app.logging2.LoginNamePattern

class ForgotPasswordActivity : BaseActivity<ForgotPasswordBinding>() {

    private val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[ForgotPasswordViewModel::class.java]
    }

    override val layoutId: Int get() {
        return R.layout.activity_forgot_password
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        viewModel.message.value = getString(R.string.forgot_password_description_enter)
        binding.btnSend.setTrackedClickListener({ validateEmail() }, trackingViewModel)
        // SEND and IME_NULL (the hardware enter key) submit the form. Any other specified action
        // is consumed with no effect, and only IME_ACTION_UNSPECIFIED returns false so the default
        // handling runs.
        binding.emailInput.editText?.setOnEditorActionListener( // handle <enter> event on input field
            doLogin@{ _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL) {
                    validateEmail()
                    return@doLogin true
                }
                if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    return@doLogin true
                }
                return@doLogin false
            }
        )
        // Only SimpleError values are shown, so the null the ViewModel sets at the start of each
        // request is ignored.
        viewModel.error.observe(this) { error -> // show an error
            if (error is SimpleError) AlertManager.showInActivity(this, ExclamationMessage(error.errorTitle, error.errorMessage), false)
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

        binding.btnLogIn.setTrackedClickListener({ finish() }, trackingViewModel)

        binding.btnSendAgain.setTrackedClickListener({
            val lastRequestTimeMillis = viewModel.lastRequestTime.value ?: return@setTrackedClickListener
            // Cooldown example: a request made 20 s ago leaves 40000 ms, which is 40 s, so the
            // snackbar shows. One made 57 s ago leaves 3 s, so a new request is sent. Integer
            // division truncates, so the last 5999 ms already count as 5 and allow a resend.
            // Without an earlier request the click does nothing.
            val timeLeftMillis = 60000L - (System.currentTimeMillis() - lastRequestTimeMillis)
            val secondsLeft = timeLeftMillis / 1000
            if (secondsLeft > 5) {
                // show a snackbar alert with timeout message
                val text = resources.getQuantityString(R.plurals.ForgotPassword_TimeOut_COPY, secondsLeft.toInt(), secondsLeft)
                val snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
                styleSnackbarText(snackbar)
                snackbar.show()
            } else {
                viewModel.requestPasswordReset()
            }
        }, trackingViewModel)

        viewModel.passwordResetSent.observe(this) {
            if (it == true) {
                viewModel.trackScreen(ScreenName.ForgotPasswordSentScreen)
                binding.emailInput.clearErrorState()
                // An entry containing '@' is treated as an email address and anything else as a
                // username, and the matching confirmation text is picked.
                viewModel.message.value = if (viewModel.email.value?.contains("@") == true)
                    getString(R.string.forgot_password_description_email_done, viewModel.email.value)
                else
                    getString(R.string.forgot_password_description_password_done, viewModel.email.value)
            }
        }

        // Show a snackbar once a password reset email has been sent
        viewModel.lastRequestTime.observe(this) { timeMillis ->
            if (viewModel.passwordResetSent.value == true) {
                // The ViewModel sets lastRequestTime before passwordResetSent. On the first
                // success this flag is therefore still false and no snackbar shows, while later
                // resends find it true.
                val text = getString(R.string.forgot_password_email_sent)
                val snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
                styleSnackbarText(snackbar)
                snackbar.show()
            }
        }

        // make the activity draw edge-to-edge (API 30+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            // Pads the root by the system bar heights so content is not drawn under them, and
            // returns the insets unconsumed.
            binding.root.rootView.setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(
                    0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
                insets
            }
        } else {
            // make the activity fit the screen on older Android versions
            binding.container.fitsSystemWindows = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen that matches the current state each time the activity resumes. This is
        // separate from the tracking done when the flag first turns true.
        if (viewModel.passwordResetSent.value == true) {
            viewModel.trackScreen(ScreenName.ForgotPasswordSentScreen)
        } else {
            viewModel.trackScreen(ScreenName.ForgotPasswordScreen)
        }
    }

    private fun validateEmail() {

        // check input
        var valid = true
        // Null, empty or non-matching input is invalid, and the pattern alone decides what counts
        // as a valid login name.
        if (viewModel.email.value.isNullOrEmpty() || !LoginNamePattern.pattern.matcher(viewModel.email.value).matches()) {
            valid = false
        }

        if (valid) {
            binding.emailInput.error = null
            viewModel.requestPasswordReset()
        } else {
            // get appropriate error message
            val errorMessage = if (viewModel.email.value?.contains("@") == true) getString(R.string.log_in_error_invalid_email_address) else
                getString(R.string.log_in_error_invalid_username)

            // The error text follows the same '@' rule as the confirmation message.
            binding.emailInput.error = errorMessage
        }
    }
}
