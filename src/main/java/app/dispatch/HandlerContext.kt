package app.dispatch

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.CoroutineContext

/**
 * Main dispatcher that posts every block to [handler]. A delayed resume is posted as a
 * DispatchRunnable and unposted again by HandlerRemoveAction when the continuation is cancelled.
 */
class HandlerContext(val handler: Handler) : AndroidMainDispatcher() {

    override val immediate: HandlerContext
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = DispatchRunnable(continuation, this)
        handler.postDelayed(block, timeMillis)
        continuation.invokeOnCancellation(HandlerRemoveAction(this, block))
    }
}
