/*
 * Enables multi-factor authentication for an MFA token through IdentityProviderApi.mfaEnable and
 * hands the response to an RxJava SingleEmitter. Failures are logged and sent to onError, with
 * client and server exceptions wrapped by ApiException.from. Emitter calls are launched on the
 * Main dispatcher in a new scope, so this function does not wait for them.
 */
package authentication

import app.config.playerBasePath
import app.error2.ApiException
import logging.AppLogger
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse

internal suspend fun AuthenticationApi.setMfaEnabledCoroutine(
    mfaToken: String,
    emitter: SingleEmitter<MfaEnableResponse>,
) {
    var mfaEnableResponse: MfaEnableResponse? = null

    try {
        val mfaEnableRequest = MfaEnableRequest(false)

        mfaEnableResponse = IdentityProviderApi(
            endpointService.environment.playerBasePath,
            client
        ).mfaEnable(mfaToken, mfaEnableRequest)
    } catch (e: ClientException) {
        AppLogger.error(e)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(ApiException.from(e))
        }
    } catch (e: ServerException) {
        AppLogger.error(e)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(ApiException.from(e))
        }
    } catch (e: Exception) {
        AppLogger.error(e)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(e)
        }
    }

    // This value stays null when a catch clause ran, so onSuccess is launched only after mfaEnable
    // returned, and never together with onError.
    mfaEnableResponse?.let {
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onSuccess(it)
        }
    }
}
