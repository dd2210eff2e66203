/*
 * Wraps the one-time-token request in an RxJava Single. On subscription, a coroutine on the
 * Default dispatcher builds the generated player API client for the current environment's player
 * base path and calls it with the access token. Failures are logged. Both success and error are
 * delivered to the emitter from a coroutine on the Main dispatcher, so subscribers get them on the
 * main thread.
 */
package authentication

import app.auth2.EndpointService
import app.config.playerBasePath
import app.error2.ApiException
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationQ42LegacyApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import okhttp3.OkHttpClient

class TokenApi(private val endpointService: EndpointService, private val client: OkHttpClient) {

    fun getOneTimeToken(accessToken: String): Single<NedwinPortalApiModelsAuthenticationResponsesTokenResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Stays null whenever one of the catch blocks ran, so the success branch below
                // never fires after an error has been emitted.
                var token: NedwinPortalApiModelsAuthenticationResponsesTokenResponse? = null

                try {
                    token = MobileAuthenticationQ42LegacyApi(
                        endpointService.environment.playerBasePath, client
                    ).generateOneTimeToken(accessToken)
                } catch (clientException: ClientException) {
                    // Client and server exceptions from the generated client are converted with
                    // ApiException.from before reaching the subscriber; any other exception is
                    // passed on unchanged.
                    AppLogger.log(clientException)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiException.from(clientException))
                    }
                } catch (serverException: ServerException) {
                    AppLogger.log(serverException)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiException.from(serverException))
                    }
                } catch (e: Exception) {
                    AppLogger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                if (token != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(token)
                    }
                }
            }
        }
    }

}
