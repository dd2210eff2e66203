/*
 * Wraps a ServerException with ApiException.from and signals it as the error of a
 * password-change-link SingleEmitter, on the thread that calls run.
 */
package authentication

import app.error2.ApiException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

class PasswordLinkServerError(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val exception: ServerException
) {

    fun run() {
        val error = ApiException.from(exception)
        emitter.onError(
            error
        )
    }
}
