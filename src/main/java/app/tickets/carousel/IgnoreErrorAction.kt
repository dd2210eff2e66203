/*
 * Error handler that discards every Throwable without logging or rethrowing.
 */
package app.tickets.carousel

object IgnoreErrorAction: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

    }
}
