/*
 * Decides how to retry a request after OkHttp reports an authentication challenge: it returns a
 * rebuilt request to send again, or null so OkHttp gives up and hands the failed response back to
 * the caller. Calls are serialized on the instance. Each call first tries cheap exits: a request
 * already marked as retried, a newer stored player token, or login switched off in the config.
 * Only then does it block on the Auth0 credentials manager. Success logs in with the access token
 * and failure renews the session, and both paths build the retry request through the same emitter.
 */
package nl.jalsatra.android.core.api.authenticator

import android.content.Context
import app.auth2.AccountPageStorage
import app.auth2.EndpointService
import app.auth2.JwtAuthRepository
import app.config.auth0Endpoint
import app.config.auth0Key
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import logging.AppLogger
import nl.jalsatra.android.core.NloApplication

class TokenAuthenticator(
    context: Context,
    private val authTokenService: JwtAuthRepository,
    private val preferenceService: AccountPageStorage,
    endpointService: EndpointService
) :
    Authenticator {

    companion object {
        private const val Authorization = "Authorization"
        private const val PlayerToken = "playerToken"
        /**
         * Marks a request that has already been retried with a fresh token, so a second rejection
         * of it ends at the check in authenticate.
         */
        private const val HeaderAllReadyTried = "X-Android-Retry"
    }

    private val clientId = endpointService.environment.auth0Key
    private val account = Auth0(clientId, endpointService.environment.auth0Endpoint)
    private val auth0ApiClient = AuthenticationAPIClient(account)
    /**
     * Auth0 credentials are kept in SharedPreferences obtained from the given context.
     */
    private val manager = CredentialsManager(auth0ApiClient, SharedPreferencesStorage(context))
    /**
     * Holds the subscriptions started by the callbacks. It is cleared at the start of each
     * refresh, which disposes any subscription left from the previous one.
     */
    private val disposable = CompositeDisposable()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only one thread refreshes at a time. A thread that waited here can then pick up a token
        // stored by the refresh that ran before it, through the comparison below.
        synchronized(this) {

            // The header is only set by RetryRequestBuilder when it receives a token. A rejection
            // of such a request is treated as final.
            if (response.request.header(HeaderAllReadyTried) != null) {
                return null
            }

            val currentClientToken = response.request.headers["playerToken"]
            val newestClientToken = preferenceService.storedCredentials()?.accessToken

            // Another call refreshed the token while this one was in flight, so the request is
            // retried with the stored token before asking for new credentials. This is skipped
            // when nothing is stored.
            if (newestClientToken != null && currentClientToken != newestClientToken) {
                return response.request.newBuilder()
                    .header("playerToken", "$newestClientToken").build()
            }

            // A missing config or missing login section counts as enabled. Only an explicit true
            // stops the refresh.
            val isDisabled = preferenceService.loadConfig()?.features?.login?.disabled == true

            if (isDisabled) {
                return null
            }

            disposable.clear()
            return try {
                // blockingGet holds the OkHttp thread until a callback emits a request or an
                // error. An error from ErrorForwarder is thrown here, caught below, and turned
                // into null.
                Single.create<Request> {
                    manager.getCredentials(CredentialsCallback(it, response))
                }.blockingGet()
            } catch (e: Exception) {
                AppLogger.instance.error(e, "Unexpected error while refreshing token!")
                null
            }
        }
    }

    /**
     * Bridges the Auth0 callback to the Single's emitter. Both outcomes start an Rx call whose
     * result or error completes that emitter.
     */
    inner class CredentialsCallback(
        private val emitter: SingleEmitter<Request>,
        private val response: Response,
    ) : Callback<Credentials, CredentialsManagerException> {

        override fun onFailure(error: CredentialsManagerException) {
            // Without sign-in credentials (a log-in with password) the session renews by logging in again with the
            // device's secret.
            disposable.add(NloApplication.appComponent.sessionService.get().refreshSession()
                .subscribe(RetryRequestBuilder(response, emitter), ErrorForwarder(emitter)))
        }

        override fun onSuccess(result: Credentials) {
            // The subscription is kept in a disposable that is cleared before the next refresh.
            disposable.add(
                authTokenService.loginWithJwt(result.accessToken)
                    .subscribe(RetryRequestBuilder(response, emitter), ErrorForwarder(emitter))
            )
        }

        /**
         * With a null token the request is resent without its Authorization header and without the
         * retry marker. With a token it carries the new playerToken and is marked as retried.
         */
        private inner class RetryRequestBuilder(
            private val response: Response,
            private val emitter: SingleEmitter<Request>
        ) : (String?) -> Unit {
            override fun invoke(returnPlayerToken: String?) {
                val builder = response.request.newBuilder()
                if (returnPlayerToken == null) {
                    builder.removeHeader(Authorization)
                } else {
                    builder.header(PlayerToken, returnPlayerToken)
                    builder.header(HeaderAllReadyTried, "1")
                }

                // Retry request emit result
                emitter.onSuccess(builder.build())
            }
        }

        /**
         * Passes a failed login or session renewal on to the Single, so authenticate returns null
         * instead of waiting.
         */
        private inner class ErrorForwarder(private val emitter: SingleEmitter<Request>) :
            (Throwable) -> Unit {
            override fun invoke(throwable: Throwable) = emitter.onError(throwable)
        }
    }
}
