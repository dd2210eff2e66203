/*
 * Wraps a nullable, mutable list of emergency messages.
 */
package app.emergency

data class Emergency(
    val messages: MutableList<Message>?
)
