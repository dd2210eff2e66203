/*
 * Single-method interface that takes a String, so a lambda can be passed in its place.
 */
package app.tickets.carousel

fun interface StringConsumer {
    fun accept(t: String)
}
