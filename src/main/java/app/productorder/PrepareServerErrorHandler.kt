/*
 * Reports a server error to a String-typed Single by converting the ServerException with
 * toServerErrorPair and passing it to onError.
 */
package app.productorder

import app.mapping.toServerErrorPair
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ServerException

class PrepareServerErrorHandler(
    private val emitter: SingleEmitter<String>,
    private val error: ServerException
) {
    suspend fun run() {
        emitter.onError(error.toServerErrorPair())
    }
}
