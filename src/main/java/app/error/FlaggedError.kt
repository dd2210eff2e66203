/*
 * An error with dialog flags and a mutable handled marker; cancellable may be null.
 */
package app.error

import nl.jalsatra.android.core.error.Error

class FlaggedError(
    throwable: Throwable,
    message: String,
    title: String?,
    val cancellable: Boolean? = false,
    val showDialog: Boolean = false
) : Error(throwable, message, title) {
    var handled: Boolean = false
}
