package app.auth0.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth2.EndpointService
import app.auth2.JwtAuthRepository
import app.auth2.LoginRefreshHandler
import app.auth2.SessionService
import app.binding.animation.EventLiveData
import app.config.Config
import app.config.auth0Endpoint
import app.config.auth0Key
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import app.mapping.observeOnMainThreadSingle
import app.refresh.DisposingViewModel
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.error.Error
import timber.log.Timber

/**
 * The Auth0 web log-in and log-out. A web log-in gives Auth0 credentials; they are kept in the
 * credentials manager the token authenticator refreshes them from, and their access token is
 * exchanged for a player token, after which the account details are fetched and stored.
 */
class MaintenanceViewModel(
    context: Context,
    val errorMapper: ErrorMapper,
    val endpointService: EndpointService,
    val sessionService: SessionService,
    val jwtAuthRepository: JwtAuthRepository,
    config: ReadOnlySubject<Config>,
) : DisposingViewModel() {

    /**
     * Read once at construction; the log-in screen shows maintenance while it is disabled.
     */
    val loginFeature = MutableLiveData<Feature>(config.value.features.login)

    val loading = MutableLiveData(false)
    val loggedIn = MutableLiveData(false)
    val error = MutableLiveData<Error?>()

    /**
     * Fires when the user closes the web log-in without logging in.
     */
    val finishEvent = EventLiveData<Unit>()

    // Key and endpoint of the current environment, as the token authenticator uses them.
    private val account = Auth0(endpointService.environment.auth0Key, endpointService.environment.auth0Endpoint)
    private val credentialsManager =
        CredentialsManager(AuthenticationAPIClient(account), SharedPreferencesStorage(context.applicationContext))

    /**
     * Opens the Auth0 log-in page with the extra [parameters] added to the authorize request.
     * offline_access asks for the refresh token the token authenticator renews the session with.
     */
    fun login(context: Context, parameters: Map<String, String>) {
        error.value = null
        WebAuthProvider.login(account)
            .withScheme(context.getString(R.string.com_auth0_scheme))
            .withScope("openid profile email offline_access")
            .withParameters(parameters)
            .start(context, object : Callback<Credentials, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    if (error.isCanceled) {
                        finishEvent.value = Unit
                    } else {
                        this@MaintenanceViewModel.error.value = errorMapper.createError(error)
                    }
                }

                override fun onSuccess(result: Credentials) {
                    credentialsManager.saveCredentials(result)
                    loginWithCredentials(result)
                }
            })
    }

    /**
     * Logs out of Auth0 in the browser; only when that succeeds are the Auth0 credentials and the
     * local session removed.
     */
    fun logout(context: Context) {
        WebAuthProvider.logout(account)
            .withScheme(context.getString(R.string.com_auth0_scheme))
            .start(context, object : Callback<Void?, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    Timber.e(error, "Auth0 logout failed")
                }

                override fun onSuccess(result: Void?) {
                    credentialsManager.clearCredentials()
                    sessionService.logout(true)
                }
            })
    }

    private fun loginWithCredentials(credentials: Credentials) {
        loading.value = true
        disposables += jwtAuthRepository.loginWithJwt(credentials.accessToken)
            .flatMap { playerToken ->
                sessionService.accountApi.getAccountDetails(playerToken!!)
                    .map { it!! }
                    .doOnSuccess(LoginRefreshHandler(sessionService, playerToken))
            }
            .observeOnMainThreadSingle()
            .subscribeBy(
                onError = {
                    loading.value = false
                    error.value = errorMapper.createError(it)
                },
                onSuccess = {
                    loading.value = false
                    loggedIn.value = true
                }
            )
    }
}
