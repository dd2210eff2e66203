/*
 * Completes a password-change-link SingleEmitter with the value held in a Ref.ObjectRef. The
 * element is read when run is called, so it is whatever was stored in the ref by then.
 */
package authentication

import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

class PasswordLinkSuccess(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val result: Ref.ObjectRef<PasswordChangeLink>
) {
    fun run() {
        emitter.onSuccess(
            result.element
        )
    }
}
