/*
 * Error handler that drops each Throwable silently and returns nothing.
 */
package app.tickets.carousel

object IgnoreErrorCallback: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

    }
}
