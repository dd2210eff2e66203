/*
 * Reports a client error to a String-typed Single by converting the ClientException with
 * toClientErrorPair and passing it to onError.
 */
package app.productorder

import app.mapping.toClientErrorPair
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ClientException

class PrepareClientErrorHandler(
    private val emitter: SingleEmitter<String>,
    private val error: ClientException
) {
    suspend fun run() {
        emitter.onError(error.toClientErrorPair())
    }
}
