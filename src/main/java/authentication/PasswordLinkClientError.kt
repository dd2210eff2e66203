/*
 * Converts a ClientException into an ApiException and signals it as the error of a SingleEmitter
 * for a password change link, on the thread that calls run.
 */
package authentication

import app.error2.ApiException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

class PasswordLinkClientError(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val exception: ClientException
) {

    fun run() {
        val error = ApiException.from(exception)
        emitter.onError(
            error
        )
    }
}
