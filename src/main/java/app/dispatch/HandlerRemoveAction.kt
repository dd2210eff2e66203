/*
 * Cancellation callback that removes the posted block from the handler, whatever cause is passed.
 */
package app.dispatch

class HandlerRemoveAction(
    val handlerContext: HandlerContext,
    val block: Runnable
): (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        handlerContext.handler.removeCallbacks(block)
    }
}
