/*
 * Exposes identity-provider HTTP calls for login, re-login, pincode and password changes, and MFA
 * settings as RxJava Single and Completable values. Each public method creates a Single or
 * Completable whose subscribe hook hands its emitter to a private emit method. That method runs
 * the blocking client call in a new coroutine on Dispatchers.IO, then posts the outcome back
 * through a second coroutine on Dispatchers.Main. Client and server exceptions are logged and
 * converted with ApiException.from, while any other Exception is logged and passed on as it is.
 * Calls share no state beyond the injected endpoint service and HTTP client.
 */
package authentication

import app.auth2.EndpointService
import app.config.playerBasePath
import app.error2.ApiException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.ChangePincodeMobileRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import nl.jalsatra.android.core.openapi.player.models.ReloginMobileRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient

/**
 * Both constructor properties are internal, so code elsewhere in the same module can read the
 * endpoint service and the OkHttpClient used for every request.
 */
class AuthenticationApi(
    internal val endpointService: EndpointService,
    internal val client: OkHttpClient
) {

    /**
     * Builds a new generated client on every request and reads playerBasePath at call time, so
     * each request uses whatever environment endpointService reports at that moment. All calls
     * share the one injected OkHttpClient.
     */
    private fun getIdentityProviderApi(): IdentityProviderApi =
        IdentityProviderApi(endpointService.environment.playerBasePath, client)

    /**
     * If getMfaSettings throws, result stays null, so the let block below skips onSuccess and the
     * subscriber receives only the error signal.
     */
    private fun emitMfaEnabledStatus(token: String, emitter: SingleEmitter<MfaSettings>) {
        // Nothing here ties the coroutine to the Rx subscription, so disposing the Single does not
        // stop a request that has already started.
        CoroutineScope(Dispatchers.IO).launch {
            var result: MfaSettings? = null
            try {
                // Callers pass the raw token; the "Bearer " prefix is added here to form the
                // authorization value, and the same pattern is used by the other token-based
                // calls.
                result = getIdentityProviderApi()
                    .getMfaSettings("Bearer $token")
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                // Emitter signals are posted to the main dispatcher, so downstream operators start
                // on the main thread unless the Rx chain switches threads itself.
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                // Any other failure is logged and forwarded unwrapped, so subscribers must be
                // ready for both ApiException and other exception types.
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            // Success is emitted in its own coroutine after the try block, and only when a
            // non-null result was assigned.
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Any value returned by removeMfaSettings is discarded; the Completable carries only
     * completion or an error.
     */
    private fun emitMfaDisabled(token: String, emitter: CompletableEmitter) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Authorizes the removal with the same "Bearer " prefixed token as the other MFA
                // calls.
                getIdentityProviderApi().removeMfaSettings("Bearer $token")
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiException.from(ex))
                    }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiException.from(ex))
                    }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ex)
                    }
            }
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onComplete()
                }
        }
    }

    /**
     * Sends the login request body as given, with no authorization header, because this call is
     * the one that obtains credentials from a secret.
     */
    private fun emitLoginWithSecret(
        mobileLoginRequest: MobileLoginRequest,
        emitter: SingleEmitter<MobileLoginResponse>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: MobileLoginResponse? = null
            try {
                // The V2 login endpoint is used here; the re-login and pincode paths use V3
                // endpoints with a separate pincode body.
                result = getIdentityProviderApi().loginWithSecretV2(mobileLoginRequest)
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Exchanges an external JWT for a player session; the token travels inside a
     * PlayerAuthenticateByToken body rather than as a bearer header.
     */
    private fun emitAuth0LoginByJwt(
        token: String,
        emitter: SingleEmitter<PlayerAuthenticateByTokenResponse>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: PlayerAuthenticateByTokenResponse? = null
            try {
                // Builds the client inline with the same base path and HTTP client that
                // getIdentityProviderApi uses, so the request goes to the same environment.
                result = IdentityProviderApi(
                    endpointService.environment.playerBasePath,
                    client
                ).loginByJwt(PlayerAuthenticateByToken(token))
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Unlike the MFA removal path, onComplete is launched inside the try right after
     * changePassword returns, so completion is posted only when that call did not throw.
     */
    private fun emitChangePassword(
        accessToken: String,
        changePasswordRequest: PasswordChangeRequest,
        emitter: CompletableEmitter
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The access token authorizes the change, and the request body carries the
                // password details unchanged.
                getIdentityProviderApi()
                    .changePassword("Bearer $accessToken", changePasswordRequest)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onComplete()
                }
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
        }
    }

    /**
     * newPincode may be null and is placed as is into ChangePincodeMobileRequest; the re-login
     * request supplies the device credentials that authorize the change.
     */
    private fun emitChangePincode(
        mobileReLoginRequest: MobileReLoginRequest,
        newPincode: String?,
        emitter: SingleEmitter<MobileLoginResponse>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: MobileLoginResponse? = null
            try {
                getIdentityProviderApi()
                    .changePincodeV3(
                        changePincodeMobileRequest = ChangePincodeMobileRequest(
                            newPincode
                        ),
                        mobileReLoginRequest = mobileReLoginRequest
                    )
                // The change-pincode call returns nothing usable, so the response is built here
                // from the request: the device's encrypted credentials are carried over unchanged
                // and every other field is null. Callers get a response shaped like a login result
                // without a second login round trip.
                result = MobileLoginResponse(
                    mobileReLoginRequest.encryptedUsername,
                    mobileReLoginRequest.encryptedPassword
                )
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Fetches a password-change link for the player identified by the bearer token, for a flow
     * that is handled outside this class.
     */
    private fun emitChangeAuth0PasswordLink(
        playerToken: String,
        emitter: SingleEmitter<PasswordChangeLink>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: PasswordChangeLink? = null
            try {
                // The link comes straight from the service; result is null only when the call
                // throws, and then the subscriber receives just the error.
                result = getIdentityProviderApi().getChangeAuth0PasswordLink("Bearer $playerToken")
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Logs in again using stored device credentials plus an optional pincode, which is wrapped in
     * ReloginMobileRequest even when it is null.
     */
    private fun emitReLoginWithSecret(
        mobileReLoginRequest: MobileReLoginRequest,
        pincode: String?,
        emitter: SingleEmitter<MobileLoginResponse>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: MobileLoginResponse? = null
            try {
                // Named arguments keep the two request bodies apart, since both describe a
                // re-login and are easy to swap by position.
                result = getIdentityProviderApi().reLoginV3(
                    mobileReLoginRequest = mobileReLoginRequest,
                    reloginMobileRequest = ReloginMobileRequest(
                        pincode
                    )
                )
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Starts a password reset from the request alone; no token is sent, so this works for a user
     * who cannot log in.
     */
    private fun emitResetPassword(
        requestPasswordReset: RequestPasswordReset,
        emitter: CompletableEmitter
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                getIdentityProviderApi().resetPassword(requestPasswordReset)
                // Completion is posted only after resetPassword returns without throwing, because
                // the launch sits inside the try block.
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onComplete()
                }
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
        }
    }

    /**
     * Turns MFA on for the account behind the bearer token and emits the service's
     * MfaEnableResponse on success.
     */
    private fun emitSetMfaEnabled(token: String, emitter: SingleEmitter<MfaEnableResponse>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result: MfaEnableResponse? = null
            try {
                result = getIdentityProviderApi().enableMfaSettings("Bearer $token")
            } catch (ex: ClientException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: ServerException) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiException.from(ex))
                }
            } catch (ex: Exception) {
                AppLogger.logError(ex)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ex)
                }
            }
            result?.let { value ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(value)
                }
            }
        }
    }

    /**
     * Single.create defers the work, so nothing is sent until subscription, and each new
     * subscription sends a fresh request.
     */
    fun isMfaEnabled(token: String): Single<MfaSettings> {
        return Single.create { emitter -> emitMfaEnabledStatus(token, emitter) }
    }

    /**
     * Returns a Completable that sends the MFA removal request when subscribed, authorized by the
     * given raw token.
     */
    fun setMfaDisabled(token: String): Completable {
        return Completable.create { emitter -> emitMfaDisabled(token, emitter) }
    }

    /**
     * Each subscription sends the secret login request again, so retrying the Single repeats the
     * network call.
     */
    fun loginWithSecret(mobileLoginRequest: MobileLoginRequest): Single<MobileLoginResponse> {
        return Single.create { emitter -> emitLoginWithSecret(mobileLoginRequest, emitter) }
    }

    /**
     * Each subscription posts the JWT again; the response type is the token-authentication result,
     * not MobileLoginResponse.
     */
    fun auth0loginByJwt(token: String): Single<PlayerAuthenticateByTokenResponse> {
        return Single.create { emitter -> emitAuth0LoginByJwt(token, emitter) }
    }

    fun changePassword(
        accessToken: String,
        changePasswordRequest: PasswordChangeRequest
    ): Completable {
        // Completes without a value on success; HTTP failures arrive as ApiException and anything
        // else arrives unwrapped.
        return Completable.create { emitter ->
            emitChangePassword(
                accessToken,
                changePasswordRequest,
                emitter
            )
        }
    }

    /**
     * The emitted MobileLoginResponse is built locally from the request's encrypted credentials
     * rather than returned by the server.
     */
    fun changePincode(
        mobileReLoginRequest: MobileReLoginRequest,
        newPincode: String?
    ): Single<MobileLoginResponse> {
        return Single.create { emitter -> emitChangePincode(mobileReLoginRequest, newPincode, emitter) }
    }

    /**
     * Each subscription requests a new password-change link for the given player token.
     */
    fun getChangeAuth0PasswordLink(playerToken: String): Single<PasswordChangeLink> {
        return Single.create { emitter -> emitChangeAuth0PasswordLink(playerToken, emitter) }
    }

    fun reLoginWithSecret(
        mobileReLoginRequest: MobileReLoginRequest,
        pincode: String?
    ): Single<MobileLoginResponse> {
        // Emits the server's re-login response; pincode may be null and is forwarded without any
        // check.
        return Single.create { emitter ->
            emitReLoginWithSecret(
                mobileReLoginRequest,
                pincode,
                emitter
            )
        }
    }

    /**
     * Completes once the reset request has been accepted without an exception, and carries no
     * value.
     */
    fun resetPassword(requestPasswordReset: RequestPasswordReset): Completable {
        return Completable.create { emitter -> emitResetPassword(requestPasswordReset, emitter) }
    }

    /**
     * Each subscription sends a new enable request, so re-subscribing asks the service to enable
     * MFA again.
     */
    fun setMfaEnabled(token: String): Single<MfaEnableResponse> {
        return Single.create { emitter -> emitSetMfaEnabled(token, emitter) }
    }
}
