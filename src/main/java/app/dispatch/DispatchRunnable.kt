/*
 * Runnable posted to a handler that resumes the stored continuation in place, without dispatching
 * it again.
 */
package app.dispatch

import kotlinx.coroutines.CancellableContinuation

class DispatchRunnable(
    val dispatcher: CancellableContinuation<Unit>,
    val context: HandlerContext
) : Runnable {
    override fun run() {
        with(dispatcher) { this@DispatchRunnable.context.resumeUndispatched(Unit) }
    }
}
