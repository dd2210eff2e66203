/*
 * Sends a password change request through the generated passwords client and reports the outcome
 * to an RxJava CompletableEmitter. The network call runs synchronously on the thread that calls
 * run, while every emitter signal is posted to Dispatchers.Main in a new coroutine. Client and
 * server exceptions are wrapped with ApiException.from before they are signalled; any other
 * exception is passed on as it is.
 */
package authentication

import app.config.playerBasePath
import app.error2.ApiException
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import logging.AppLogger

class ChangePasswordJob(
    private val api: AuthenticationApi2,
    private val token: String,
    private val request: PasswordChangeRequest,
    private val emitter: CompletableEmitter
) {

    fun run() {
        try {
            // The client is built on each call from the environment's player base path and the
            // HTTP client held by api.
            val myClient = PasswordsApi(
                basePath = api.endpointService.environment.playerBasePath,
                client = api.client
            )
            // Blocking call that sends the token together with the change request.
            myClient.passwordChange(token, request)
        } catch (err: ClientException) {
            // Each catch branch logs first and then moves to the main dispatcher, so the emitter
            // is always signalled on the main thread.
            AppLogger.log(err)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(
                    ApiException.from(err)
                )
            }

        } catch (err: ServerException) {
            AppLogger.log(err)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(ApiException.from(err))
            }

        } catch (err: Exception) {
            AppLogger.log(err)
            CoroutineScope(Dispatchers.Main).launch {
                // Unlike the two API exception branches, any other failure reaches the subscriber
                // unwrapped.
                emitter.onError(err)
            }

        }
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onComplete()
        }

    }
}
