/*
 * Passes an exception unchanged to onError of a String-typed Single emitter.
 */
package app.productorder

import io.reactivex.SingleEmitter

class PrepareExceptionHandler(
    private val emitter: SingleEmitter<String>,
    private val error: Exception
) {
    suspend fun run() {
        emitter.onError(error)
    }
}
