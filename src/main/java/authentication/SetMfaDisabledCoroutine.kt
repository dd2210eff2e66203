/*
 * Resets multi-factor authentication for an MFA token through IdentityProviderApi.mfaReset, built
 * from the environment's player base path and the shared client, and reports to an RxJava
 * CompletableEmitter. Each emitter call is launched on the Main dispatcher in a new scope, so this
 * function does not wait for it to run.
 */
package authentication

import app.config.playerBasePath
import app.error2.ApiException
import logging.AppLogger
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException

internal suspend fun AuthenticationApi.setMfaDisabledCoroutine(
    mfaToken: String,
    emitter: CompletableEmitter,
) {
    try {
        IdentityProviderApi(
            endpointService.environment.playerBasePath,
            client
        ).mfaReset(mfaToken)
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

    CoroutineScope(Dispatchers.Main).launch {
        emitter.onComplete()
    }
}
