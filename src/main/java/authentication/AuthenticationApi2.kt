/*
 * Wraps blocking calls from the generated player OpenAPI clients in RxJava Singles, for login,
 * re-login, password change links, password resets and MFA settings. Each public method returns
 * Single.create with a SingleOnSubscribe fetcher. On subscribe, the fetcher runs the HTTP call on
 * a Dispatchers.IO coroutine and catches client, server and other exceptions. It logs each failure
 * and posts either the mapped error or the result to the emitter in a separate Dispatchers.Main
 * coroutine. Every request builds a new API object from the shared endpointService environment's
 * playerBasePath and the shared OkHttpClient.
 */
package authentication

import android.annotation.SuppressLint
import app.auth2.EndpointService
import app.config.playerBasePath
import app.error2.ApiException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import okhttp3.OkHttpClient
import app.auth2.SessionService
import app.auth2.SessionService.MissingSessionException
import app.auth2.SessionService.SessionErrorException
import app.auth2.SessionService.SessionStateException
import io.reactivex.CompletableEmitter
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset

/**
 * Holds the endpoint configuration and HTTP client that every fetcher and coroutine reads through
 * its api reference. No other state is kept, so calls don't depend on one another or on their
 * order.
 */
@SuppressLint("CheckResult")
class AuthenticationApi2(val endpointService: EndpointService, val client: OkHttpClient) {

    companion object {
        /** Runs [ChangePincodeJob] off the main thread for the emitter of a Single (ReLoginSource). */
        @JvmStatic
        fun emitChangePincode(api: AuthenticationApi2, request: MobileReLoginRequest, pin: String, emitter: SingleEmitter<MobileLoginResponse>) {
            // Starts the job in a new IO scope and returns at once, so the caller's thread never
            // blocks on the network.
            CoroutineScope(Dispatchers.IO).launch { ChangePincodeJob(api, request, emitter, pin).run() }
        }
    }

    fun loginWithSecret(request: MobileLoginRequest): Single<MobileLoginResponse> {
        // Single.create is lazy: no request is sent until subscription, and each new subscription
        // sends its own login request.
        return Single.create(MobileLoginFetcher(this, request))
    }

    fun getChangeAuth0PasswordLink(email: String): Single<PasswordChangeLink> {
        // Failures reach subscribers as the raw ClientException, ServerException or other
        // Exception, without any mapping.
        return Single.create(ChangeAuth0PasswordLinkFetcher(this, email))
    }

    /**
     * Haalt de MFA-instellingen op aan de hand van het emailadres
     * @param email emailadres waarvoor de instellingen opgehaald worden
     * @return Een single met daarin de [MfaSettings]
     */
    fun isMfaEnabled(email: String): Single<MfaSettings> {
        // Client and server failures come back wrapped by ApiException.from, while any other
        // exception is passed through unchanged.
        return Single.create(MfaSettingsFetcher(this, email))
    }

    /**
     * Fetches the password change link for one email address per subscription.
     */
    private class ChangeAuth0PasswordLinkFetcher constructor(
        private val api: AuthenticationApi2,
        private val email: String
    ) : SingleOnSubscribe<PasswordChangeLink> {

        @Throws(Exception::class)
        override fun subscribe(emitter: SingleEmitter<PasswordChangeLink>) {
            // This scope is not linked to the Single's disposable, so the request runs to the end
            // even after the subscriber disposes. Using tryOnError then drops the late error
            // instead of passing it to the global RxJava error handler.
            CoroutineScope(Dispatchers.IO).launch {
                var passwordChangeLink: PasswordChangeLink? = null

                try {
                    // A blocking network call, allowed here only because the coroutine runs on the
                    // IO dispatcher.
                    passwordChangeLink = PasswordsApi(
                        api.endpointService.environment.playerBasePath,
                        api.client
                    ).passwordChangeLink(email)
                } catch (clientException: ClientException) {
                    // ClientException and ServerException must be caught before the generic
                    // Exception, or their catch blocks would never be reached. Here all three only
                    // log and forward the same exception object. (emitter::tryOnError)(x) simply
                    // calls emitter.tryOnError(x).
                    AppLogger.e(clientException)
                    // Results are delivered to the emitter on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(clientException)
                    }
                } catch (serverException: ServerException) {
                    AppLogger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(serverException)
                    }
                } catch (e: Exception) {
                    AppLogger.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(e)
                    }
                }

                // The value stays null whenever a catch block ran, so each subscription gets
                // either a success or an error, never both.
                passwordChangeLink?.apply {
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(this@apply) }
                }
            }
        }

    }

    /**
     * Performs the mobile login and turns every failure into a SessionService exception, so
     * subscribers never see the raw OpenAPI exceptions.
     */
    private class MobileLoginFetcher constructor(
        private val api: AuthenticationApi2,
        private val request: MobileLoginRequest
    ) : SingleOnSubscribe<MobileLoginResponse> {

        @Throws(Exception::class)
        override fun subscribe(emitter: SingleEmitter<MobileLoginResponse>) {
            CoroutineScope(Dispatchers.IO).launch {
                var mobileLoginResponse: MobileLoginResponse? = null
                try {
                    mobileLoginResponse = MobileAuthenticationApi(
                        api.endpointService.environment.playerBasePath,
                        api.client
                    ).mobileLogin(null, null, request)
                } catch (clientException: ClientException) {
                    AppLogger.e(clientException)
                    CoroutineScope(Dispatchers.Main).launch {
                        // Only a ClientError response carries a status code and a body. Any other
                        // response type falls back to a SessionErrorException without a message.
                        when (val response = clientException.response) {
                            is ClientError<*> -> {
                                when (response.statusCode) {
                                    // Example: a 409 gives SessionStateException(body text, 0),
                                    // while a 401 or 400 gives SessionErrorException(body text).
                                    409 -> {
                                        (emitter::tryOnError)(SessionService.SessionStateException(response.body.toString(), 0))
                                    }
                                    else -> {
                                        (emitter::tryOnError)(
                                            SessionService.SessionErrorException(
                                                response.body.toString()
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                                (emitter::tryOnError)(SessionService.SessionErrorException())
                            }
                        }
                    }
                } catch (serverException: ServerException) {
                    // Server failures go through the same status mapping as client failures,
                    // including the special 409 case.
                    AppLogger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch {
                        when (val response = serverException.response) {
                            is ServerError<*> -> {
                                when (response.statusCode) {
                                    409 -> {
                                        (emitter::tryOnError)(SessionService.SessionStateException(response.body.toString(), 0))
                                    }
                                    else -> {
                                        (emitter::tryOnError)(
                                            SessionService.SessionErrorException(
                                                response.body.toString()
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                                (emitter::tryOnError)(SessionService.SessionErrorException())
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any other failure, such as a network error, becomes a SessionErrorException
                    // without arguments, so the original cause appears only in the log.
                    AppLogger.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(SessionService.SessionErrorException())
                    }
                }

                // Success is posted only when the login call returned without throwing.
                mobileLoginResponse?.apply {
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(this@apply) }
                }
            }
        }

    }

    /**
     * Looks up the MFA settings for an email address; the error mapping differs from the login
     * fetcher.
     */
    private class MfaSettingsFetcher constructor(
        private val api: AuthenticationApi2,
        private val email: String
    ) : SingleOnSubscribe<MfaSettings> {

        @Throws(Exception::class)
        override fun subscribe(emitter: SingleEmitter<MfaSettings>) {
            CoroutineScope(Dispatchers.IO).launch {
                var mfaSettings: MfaSettings? = null

                try {
                    mfaSettings =
                        AuthenticationApi(api.endpointService.environment.playerBasePath, api.client).mfaSettings(
                            email
                        )
                } catch (clientException: ClientException) {
                    // The logged exception is the original one, but the subscriber receives the
                    // result of ApiException.from.
                    AppLogger.e(clientException)
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(ApiException.from(clientException))
                    }
                } catch (serverException: ServerException) {
                    AppLogger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(ApiException.from(serverException))
                    }
                } catch (e: Exception) {
                    // Unexpected exceptions are passed through unchanged rather than wrapped.
                    AppLogger.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        (emitter::tryOnError)(e)
                    }
                }

                mfaSettings?.apply {
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(this@apply) }
                }
            }
        }

    }

	/**
	 * Suspend form of re-login that signals an existing emitter instead of returning a Single.
	 * Unlike the login fetcher, non-409 failures carry reLoginToken as the tempSecret of the
	 * SessionErrorException. The error is posted with onError rather than tryOnError.
	 */
	private suspend fun reLoginCoroutine(request: MobileReLoginRequest, emitter: SingleEmitter<MobileLoginResponse>, reLoginToken: String?) {
		var responseBody: MobileLoginResponse? = null

		try {
			val authApi = MobileAuthenticationApi(
				endpointService.environment.playerBasePath,
				client,
			)
			// Only the named mobileReLoginRequest argument is passed, so the method's other
			// parameters keep their defaults.
			responseBody = authApi.mobileReLogin(
				mobileReLoginRequest = request
			)
		} catch (ex: ClientException) {
			AppLogger.instance.error(ex)
			CoroutineScope(Dispatchers.Main).launch {
				val clientError = ex.response

				// 409 signals a session conflict rather than a failed re-login
				if (clientError is ClientError<*>) {
					if (clientError.statusCode == 409) {
						emitter.onError(SessionStateException(clientError.body.toString(), 0))
					} else {
						emitter.onError(SessionErrorException(clientError.body.toString(), reLoginToken))
					}
				} else {
					// A response that is not a ClientError has no body to report, so only the
					// token is forwarded.
					emitter.onError(SessionErrorException(tempSecret = reLoginToken))
				}
			}
		} catch (ex: ServerException) {
			AppLogger.instance.error(ex)
			CoroutineScope(Dispatchers.Main).launch {
				val serverError = ex.response

				if (serverError is ServerError<*>) {
					if (serverError.statusCode == 409) {
						emitter.onError(SessionStateException(serverError.body.toString(), 0))
					} else {
						emitter.onError(SessionErrorException(serverError.body.toString(), reLoginToken))
					}
				} else {
					emitter.onError(SessionErrorException(tempSecret = reLoginToken))
				}
			}
		} catch (ex: Exception) {
			// Non-API failures also keep the token, which lets a subscriber read it from the
			// error.
			AppLogger.instance.error(ex)
			CoroutineScope(Dispatchers.Main).launch {
				emitter.onError(SessionErrorException(tempSecret = reLoginToken))
			}
		}

		// Every catch path leaves responseBody null, so this branch runs only after a successful
		// call.
		if (null != responseBody) {
			CoroutineScope(Dispatchers.Main).launch {
				emitter.onSuccess(responseBody)
			}
		}
	}

	/**
	 * Sends a password reset request and signals a CompletableEmitter. Every client, server or
	 * other failure is reported as MissingSessionException, whatever its status code.
	 */
	private suspend fun resetPasswordCoroutine(reset: RequestPasswordReset, emitter: CompletableEmitter) {
		try {
			val passwordsApi = PasswordsApi(
				endpointService.environment.playerBasePath,
				client,
			)
			passwordsApi.requestPasswordReset(reset, null)
		} catch (ex: ClientException) {
			// The ClientError check leads to the same error in both branches, so the status and
			// body of the response are never inspected.
			AppLogger.instance.error(ex)
			CoroutineScope(Dispatchers.Main).launch {
				val clientError = ex.response

				if (clientError is ClientError<*>) {
					emitter.onError(MissingSessionException())
				} else {
					emitter.onError(MissingSessionException())
				}
			}
		} catch (ex: ServerException) {
			AppLogger.instance.error(ex)
			CoroutineScope(Dispatchers.Main).launch {
				val serverError = ex.response

				if (serverError is ServerError<*>) {
					emitter.onError(MissingSessionException())
				} else {
					emitter.onError(MissingSessionException())
				}
			}
		} catch (ex: Exception) {
			AppLogger.instance.error(ex)
			CoroutineScope(Dispatchers.Main).launch {
				emitter.onError(MissingSessionException())
			}
		}

		CoroutineScope(Dispatchers.Main).launch {
			emitter.onComplete()
		}

	}

	private fun setMfaDisabledErrorEmitter(emitter: CompletableEmitter, it: ClientException) = {
		emitter.onError(ApiException.from(it))
	}

}
