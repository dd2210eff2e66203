/*
 * Holds login-flow decisions shared by several screens: which fragment starts a login, and whether
 * age verification must be requested. Both read session state, remote config and feature flags at
 * call time, so each call reflects the current values.
 */
package nl.jalsatra.android.user.login

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseFragment
import app.config.Config
import nl.jalsatra.android.user.pin.AuthType
import nl.jalsatra.android.user.pin.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment
import app.auth2.FeatureService
import app.auth2.SessionService
import app.logging2.ReadOnlySubject
import app.refresh.DisposingViewModel

class LoginFlowService internal constructor(
    val configSubject: ReadOnlySubject<Config>,
    val sessionService: SessionService,
    private val featureService: FeatureService
) : DisposingViewModel() {

    init {
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Any>()
    }

    /**
     * Returns the PIN entry fragment when a saved authentication exists, else the login fragment.
     */
    fun createLoginIntent(loginType: LoginType, analyticsEntryPoint: String?): BaseFragment<*> {
        val fragment = when {
            (sessionService.hasSavedAuthentication()) -> {
                PinEntryFragment.Factory.newInstance(AuthType.LOGIN, loginType, analyticsEntryPoint)
            }

            else -> {
                LoginFragment.Factory.newInstance(loginType, null, analyticsEntryPoint)
            }
        }
        return fragment
    }

    fun isAgeVerificationEnabled(): Boolean {
        // Age verification applies only when the config feature is not disabled, purchasing is
        // enabled, and the session reports the age as unverified. If any one of these is false,
        // the method returns false.
        val isFeatureEnabled = !configSubject.value.features.ageVerificationFeature.disabled
        val isAgeVerificationEnabled = featureService.purchaseEnabled

        return isFeatureEnabled && isAgeVerificationEnabled && sessionService.isAgeUnverified()
    }
}
