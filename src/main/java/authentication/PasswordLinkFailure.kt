/*
 * Passes an exception unchanged to a password-change-link SingleEmitter as its error, on the
 * thread that calls run.
 */
package authentication

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

class PasswordLinkFailure(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val exception: Exception
) {

    fun run() {
        emitter.onError(exception)
    }
}
