/*
 * Hosts one login-related fragment chosen from the FragmentType name in the launching intent, and
 * picks a theme before super.onCreate applies it. As LoginNavigator it receives results from the
 * hosted fragments: a login result is passed on with code 42101, and a cancelled PIN finishes with
 * 42100. A completed PIN reaches showAgeDialogIfNeeded, either directly or after
 * PasswordExpiredActivity returns; that method may start age verification and then finishes with
 * 42100. onCreate requires the type extra, which newIntent writes.
 */
package nl.jalsatra.android.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth0.login.Auth0LoginFragment
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.databinding.FrameBinding
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag
import navigation.LoginNavigator
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.login.LoginFlowService
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.AuthType
import nl.jalsatra.android.user.pin.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import org.threeten.bp.OffsetDateTime
import app.password.ChangePasswordFragment
import timber.log.Timber

class FragmentWrapperActivity : BaseActivity<FrameBinding>(), LoginNavigator {

    override val layoutId: Int = R.layout.activity_fragment_wrapper

    /**
     * Created lazily from the app component's factory and scoped to this activity. It is first
     * built inside onCreate, before super.onCreate runs.
     */
    val loginViewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory)[LoginFlowService::class.java] }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. Whatever PasswordExpiredActivity returns, the flow then continues to the
     * age check.
     */
    private val pinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showAgeDialogIfNeeded()
    }

    override fun onLoginResult(data: Intent) {
        setResult(42101, data)
        finish()
    }

    override fun onPinDone(pinCode: String?, isCancelled: Boolean) {
        if(isCancelled) {
            setResult(42100)
            finish()
        } else {
            // The password counts as expired when it is unknown or older than a year
            val passwordExpired = loginViewModel.run {
                // FORCE_PASSWORD_EXPIRED skips the date check. Example: a password changed 400
                // days ago is past changedDate plus 365 days, so it counts as expired; one changed
                // 100 days ago does not.
                FeatureFlags.isEnabled(RuntimeFlag.FORCE_PASSWORD_EXPIRED) || run {
                    val passwordChangedDate = sessionService.accountDetailsSubject.value?.passwordChangedDate
                    passwordChangedDate == null || OffsetDateTime.now() > passwordChangedDate.plusDays(365)
                }
            }
            // There is no PIN code to hand to PasswordExpiredActivity when it is null, so an
            // expired password with a null PIN goes straight to the age check.
            if (passwordExpired && pinCode != null) {
                val intent = Intent(this, PasswordExpiredActivity::class.java)
                intent.putExtra(KEY_PIN_CODE, pinCode)
                pinLauncher.launch(intent)
            } else {
                showAgeDialogIfNeeded()
            }
        }
    }

    /**
     * Replaces whatever fragment is in the holder, then asks the container to send window insets
     * again so the new fragment receives them.
     */
    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_holder, fragment)
            commit()
        }
        ViewCompat.requestApplyInsets(binding.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the type extra is missing or is not a FragmentType name, so launching intents
        // need to come from newIntent.
        val type = FragmentType.valueOf(intent.getStringExtra(KEY_TYPE)!!)
        val message = intent.getStringExtra(KEY_MESSAGE)
        val fragment: BaseFragment<*>
        var theme: Int
        // When Auth0 is enabled via ops, login and sign-up both open Auth0LoginFragment and bypass
        // their branches below. A null auth0Login config counts as disabled.
        if (loginViewModel.configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() == true &&
                (type == FragmentType.SIGN_UP_SCREEN || type == FragmentType.LOGIN_SCREEN)) {

            fragment = Auth0LoginFragment()
            theme = R.style.AppTheme_FragmentWrapper
        } else when (type) {
            FragmentType.PIN_SCREEN -> {
                fragment = PinEntryFragment.Factory.newInstance(AuthType.CHANGE_FINGER_PRINT, LoginType.DEFAULT, message)
                theme = R.style.AppTheme_Fullscreen
            }
            FragmentType.RESET_PIN_SCREEN -> {
                fragment = PinEntryFragment.Factory.newInstance(AuthType.CHANGE, LoginType.DEFAULT, message)
                theme = R.style.AppTheme_Fullscreen
            }
            FragmentType.LOGIN_SCREEN -> {
                fragment = loginViewModel.createLoginIntent(LoginType.LOGIN, message)
                setSoftInputMode()
                theme = R.style.AppTheme_FragmentWrapper
            }
            FragmentType.SIGN_UP_SCREEN -> {
                fragment = loginViewModel.createLoginIntent(LoginType.SIGN_UP, message)
                setSoftInputMode()
                theme = R.style.AppTheme_FragmentWrapper
            }
            // Starts with the change-password theme; the non-Auth0 branch replaces it with the
            // fullscreen theme for its PIN screen.
            FragmentType.CHANGE_PASSWORD_FORCED -> {
                theme = R.style.AppTheme_FragmentWrapper_ChangePassword
                when {
                    loginViewModel.configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() == true -> {
                        fragment = ChangePasswordFragment.newInstance(pinCode = null, isCancellable = false)
                        setSoftInputMode()
                    } else -> {
                        fragment = PinEntryFragment.Factory.newInstance(AuthType.CHANGE_PASSWORD, LoginType.DEFAULT, message)
                        theme = R.style.AppTheme_Fullscreen
                    }
                }
            }
            // Requires a PIN code extra. Without one, onCreate throws before super.onCreate and
            // the activity fails to start.
            FragmentType.CHANGE_PASSWORD_CANCELLABLE -> {
                val pinCode = intent.getStringExtra(KEY_PIN_CODE)
                if (pinCode != null) {
                    fragment = ChangePasswordFragment.newInstance(pinCode, isCancellable = false)
                    setSoftInputMode()
                    theme = R.style.AppTheme_FragmentWrapper_ChangePassword
                } else {
                    Timber.d("We can't change the password if we don't have a pincode")
                    throw Exception()
                }
            }
        }
        // The theme must be set before super.onCreate so that the window and layout are created
        // with it.
        setTheme(theme)
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .commit()
    }

    // From API 30 the window is adjusted by the compat helper instead of the resize mode
    private fun setSoftInputMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // setDecorFitsSystemWindows runs only from API 30; older versions use the deprecated resize mode.
            window.setDecorFitsSystemWindows(true)
        } else {
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * When age verification is enabled, sign-up starts VerifyAgeActivity only if the config marks
     * it mandatory. Any other or missing type starts it as optional. When verification is
     * disabled, nothing is started. In every case the activity then finishes with result 42100.
     */
    fun showAgeDialogIfNeeded() {
        if (loginViewModel.isAgeVerificationEnabled()) {
            val type = intent.getStringExtra(KEY_TYPE)
            if (type != null && FragmentType.valueOf(type) == FragmentType.SIGN_UP_SCREEN) {
                loginViewModel.apply {
                    if (isAgeVerificationEnabled()) {
                        val ageVerification = configSubject.value.features.ageVerification
                        if (ageVerification?.mandatory == true) {
                            startActivity(VerifyAgeActivity.IntentBuilder.createIntent(this@FragmentWrapperActivity, mandatory = true))
                        }
                    }
                }
            } else {
                startActivity(VerifyAgeActivity.IntentBuilder.createIntent(this, mandatory = false))
            }
        }
        setResult(42100)
        finish()
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_PIN_CODE = "pin_code"

        /**
         * Stores the type as its enum name, which onCreate reads back with valueOf. The PIN code
         * and message are added only when non-null, so missing extras read back as null.
         */
        fun newIntent(context: Context, type: FragmentType, pinCode: String? = null, message: String? = null): Intent {
            return Intent(context, FragmentWrapperActivity::class.java).apply {
                putExtra(KEY_TYPE, type.name)
                if(pinCode != null) putExtra(KEY_PIN_CODE, pinCode)
                if(message != null) putExtra(KEY_MESSAGE, message)
            }
        }
    }
}
