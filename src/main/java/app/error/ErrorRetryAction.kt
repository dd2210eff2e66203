package app.error

/**
 * What an error view's retry button runs.
 */
fun interface ErrorRetryAction {
    fun retry()
}
