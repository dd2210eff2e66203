package fenvora

/**
 * Error callback that discards every Throwable it receives.
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
