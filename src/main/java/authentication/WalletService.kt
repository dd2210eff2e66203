/*
 * Exposes three wallet endpoints as RxJava Singles: balances, a deposit request and the list of
 * iDEAL issuers. Each public method creates a Single whose subscribe callback hands the emitter to
 * a private helper. That helper launches an IO coroutine, builds a WalletApi from the current
 * environment's player base path and the shared OkHttpClient, and makes a single call. Client and
 * server exceptions are logged and converted with ApiException.from, while other exceptions are
 * logged and forwarded unchanged. The request runs again on every subscription, and nothing is
 * cached between calls.
 */
package authentication

import app.auth2.EndpointService
import app.auth2.SessionService
import app.config.playerBasePath
import app.error2.ApiException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.WalletApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Beyond the injected endpoint service and HTTP client, the class keeps no state, so concurrent
 * subscriptions do not interfere with each other.
 */
class WalletService(private val endpointService: EndpointService, private val client: OkHttpClient) {

    /**
     * A blank token fails with LoginRequiredException and makes no network request.
     */
    fun getBalance(accessToken: String) = Single.create<WalletBalances> { emitter ->
        subscribeBalance(accessToken, emitter)
    }

    fun getDepositRequest(accessToken: String, walletDeposit: WalletDepositRequest) = Single.create<WalletDeposit> { emitter ->
        subscribeDepositRequest(accessToken, walletDeposit, emitter)
    }

    fun getIdealIssuers() = Single.create<IdealIssuersResponse> { emitter ->
        subscribeIdealIssuers(emitter)
    }

    // The API call runs in the background; results and API errors are delivered on the main dispatcher.
    private fun subscribeBalance(accessToken: String, emitter: SingleEmitter<WalletBalances>) {
        CoroutineScope(Dispatchers.IO).launch {
            // This error is emitted straight from the IO coroutine, not through the Main
            // dispatcher.
            if (accessToken.isBlank()) emitter.onError(SessionService.LoginRequiredException())
            else {
                var result: WalletBalances? = null

                try {
                    // Building the API per call means a change to endpointService.environment
                    // applies from the next subscription on.
                    result = WalletApi(endpointService.environment.playerBasePath, client).walletBalance(accessToken)
                } catch (exception: ClientException) {
                    Timber.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiException.from(exception)) }
                } catch (exception: ServerException) {
                    Timber.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiException.from(exception)) }
                } catch (exception: Exception) {
                    Timber.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception) }
                }

                // Any catch branch leaves result null, so each run sends either an error or a
                // success, never both.
                result?.let { CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(result) } }
            }
        }
    }

    /**
     * Unlike the balance call, this sends the token to the API without a blank check.
     */
    private fun subscribeDepositRequest(accessToken: String, walletDeposit: WalletDepositRequest, emitter: SingleEmitter<WalletDeposit>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: WalletDeposit? = null

            try {
                result = WalletApi(endpointService.environment.playerBasePath, client).walletDeposit(accessToken, walletDeposit)
            } catch (exception: ClientException) {
                Timber.e(exception)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiException.from(exception)) }
            } catch (exception: ServerException) {
                Timber.e(exception)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiException.from(exception)) }
            } catch (exception: Exception) {
                Timber.e(exception)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception) }
            }

            result?.let { CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(result) } }
        }
    }

    private fun subscribeIdealIssuers(emitter: SingleEmitter<IdealIssuersResponse>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: IdealIssuersResponse? = null

            try {
                // This endpoint takes no access token, so issuers can be fetched before login.
                result = WalletApi(endpointService.environment.playerBasePath, client).idealIssuers()
            } catch (exception: ClientException) {
                Timber.e(exception)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiException.from(exception)) }
            } catch (exception: ServerException) {
                Timber.e(exception)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiException.from(exception)) }
            } catch (exception: Exception) {
                Timber.e(exception)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception) }
            }

            result?.let { CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(result) } }
        }
    }
}
