/*
 * Re-authenticates a mobile session with a re-login request and delivers the login response to an
 * RxJava SingleEmitter. The call runs synchronously on the thread that calls run, and every
 * emitter signal is launched on Dispatchers.Main. Client and server failures are mapped to session
 * exceptions: a 409 status becomes InvalidSessionException, any other status becomes
 * UnknownSessionException carrying the response body text, and any other error becomes
 * UnknownSessionException with no message.
 */
package authentication

import app.config.playerBasePath
import app.auth2.SessionService
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import logging.AppLogger

class ChangePincodeJob(
    private val api: AuthenticationApi2,
    private val request: MobileReLoginRequest,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val pin: String
) {

    fun run() {
        // Stays null whenever a catch branch runs, which keeps the success launch at the end from
        // firing after an error.
        var loginResponse: MobileLoginResponse? = null
        try {
            val myClient = MobileAuthenticationApi(
                basePath = api.endpointService.environment.playerBasePath,
                client = api.client
            )
            // The first two arguments are passed as null; only the request body is supplied.
            loginResponse = myClient.mobileReLogin(null, null, request)
        } catch (err: ClientException) {
            AppLogger.log(err)
            CoroutineScope(Dispatchers.Main).launch {
                // The response is type-checked before each cast; a response that is not a
                // ClientError falls to the false branch, which has no status or body to report.
                when (err.response is ClientError<*>) {
                    true -> {
                        // a 409 response is reported as an invalid session
                        when ((err.response as ClientError<*>).statusCode == 409) {
                            // For example, a ClientError with statusCode 409 yields
                            // InvalidSessionException with the body text, while a 401 yields
                            // UnknownSessionException with the same kind of text.
                            true -> emitter.onError(
                                SessionService.InvalidSessionException(
                                    (err.response as ClientError<*>).body.toString()
                                )
                            )
                            else -> emitter.onError(
                                SessionService.UnknownSessionException(
                                    (err.response as ClientError<*>).body.toString()
                                )
                            )
                        }
                    }
                    false -> emitter.onError(
                        SessionService.UnknownSessionException()
                    )
                }
            }

        } catch (err: ServerException) {
            AppLogger.log(err)
            CoroutineScope(Dispatchers.Main).launch {
                // Same mapping as the client branch, applied to ServerError, so a server response
                // with status 409 is also reported as an invalid session.
                when (err.response is ServerError<*>) {
                    true -> {
                        // a 409 response is reported as an invalid session
                        when ((err.response as ServerError<*>).statusCode == 409) {
                            true -> emitter.onError(
                                SessionService.InvalidSessionException(
                                    (err.response as ServerError<*>).body.toString()
                                )
                            )
                            else -> emitter.onError(
                                SessionService.UnknownSessionException(
                                    (err.response as ServerError<*>).body.toString()
                                )
                            )
                        }
                    }
                    false -> emitter.onError(
                        SessionService.UnknownSessionException()
                    )
                }
            }

        } catch (err: Exception) {
            AppLogger.log(err)
            CoroutineScope(Dispatchers.Main).launch {
                // Any other failure, including one thrown while building the client, is reported
                // without a message.
                emitter.onError(
                    SessionService.UnknownSessionException()
                )
            }
        }

        // let runs only for a non-null response, so each run queues either onSuccess or one
        // onError launch.
        loginResponse?.let {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(it)
            }
        }
    }
}
