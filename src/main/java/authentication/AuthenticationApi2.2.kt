package authentication

import app.config.getPlayerBasePath
import app.coroutines.CoroutineScopeFactory
import app.error2.ApiException
import app.exceptions.AuthException.MissingSessionException
import app.exceptions.AuthException.SessionErrorException
import app.exceptions.AuthException.SessionStateException
import app.logging.AppLogger
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationApi2 {
	/**
	 * Runs the re-login call and reports the result to the emitter. Success is only signalled when
	 * no exception was thrown, so each call ends in either onSuccess or onError.
	 */
	private suspend fun reLoginCoroutine(request: MobileReLoginRequest, emitter: SingleEmitter<MobileLoginResponse>, reLoginToken: String?) {
		// Stays null whenever a catch branch ran, which skips the success emission below.
		var responseBody: MobileLoginResponse? = null

		try {
			val authApi = MobileAuthenticationApi(
				getPlayerBasePath(endpointService.getEndpoint()),
				client,
			)
			responseBody = authApi.mobileReLogin(
				correlationId = null,
				playerId = null,
				mobileReLoginRequest = request
			)
		} catch (ex: ClientException) {
			AppLogger.instance.error(ex)
			// Emitter signals are posted on Dispatchers.Main so subscribers are called on the main
			// thread.
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				val clientError = ex.response

				// 409 signals a session conflict rather than a failed re-login
				if (clientError is ClientError<*>) {
					if (clientError.statusCode == 409) {
						emitter.onError(SessionStateException(clientError.body.toString()))
					} else {
						// The re-login token travels with the error so the caller still has it
						// after a failed attempt.
						emitter.onError(SessionErrorException(clientError.body.toString(), reLoginToken))
					}
				} else {
					emitter.onError(SessionErrorException(reLoginToken = reLoginToken))
				}
			}
		} catch (ex: ServerException) {
			AppLogger.instance.error(ex)
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				val serverError = ex.response

				// Server failures follow the same rule as client failures: 409 becomes a state
				// exception, every other status a session error.
				if (serverError is ServerError<*>) {
					if (serverError.statusCode == 409) {
						emitter.onError(SessionStateException(serverError.body.toString()))
					} else {
						emitter.onError(SessionErrorException(serverError.body.toString(), reLoginToken))
					}
				} else {
					emitter.onError(SessionErrorException(reLoginToken = reLoginToken))
				}
			}
		} catch (ex: Exception) {
			AppLogger.instance.error(ex)
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				emitter.onError(SessionErrorException(reLoginToken = reLoginToken))
			}
		}

		if (null != responseBody) {
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				emitter.onSuccess(responseBody)
			}
		}
	}

	/**
	 * Requests a password reset. Every failure is reported as MissingSessionException, carrying
	 * the response body text when the response holds one.
	 */
	private suspend fun resetPasswordCoroutine(reset: RequestPasswordReset, emitter: CompletableEmitter) {
		try {
			val passwordsApi = PasswordsApi(
				getPlayerBasePath(endpointService.getEndpoint()),
				client,
			)
			passwordsApi.requestPasswordReset(reset, null)
		} catch (ex: ClientException) {
			AppLogger.instance.error(ex)
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				val clientError = ex.response

				// A ClientException whose response is not a ClientError gives no body, so the
				// exception is built without a message.
				if (clientError is ClientError<*>) {
					emitter.onError(MissingSessionException(clientError.body.toString()))
				} else {
					emitter.onError(MissingSessionException())
				}
			}
		} catch (ex: ServerException) {
			AppLogger.instance.error(ex)
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				val serverError = ex.response

				if (serverError is ServerError<*>) {
					emitter.onError(MissingSessionException(serverError.body.toString()))
				} else {
					emitter.onError(MissingSessionException())
				}
			}
		} catch (ex: Exception) {
			AppLogger.instance.error(ex)
			CoroutineScopeFactory.create(Dispatchers.Main).launch {
				emitter.onError(MissingSessionException())
			}
		}

		CoroutineScopeFactory.create(Dispatchers.Main).launch {
			emitter.onComplete()
		}

	}

	private fun setMfaDisabledErrorEmitter(emitter: CompletableEmitter, it: ClientException) = {
		emitter.onError(ApiException.from(it))
	}
}
