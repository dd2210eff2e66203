/*
 * Single-method interface that takes an Intent, so a lambda can be passed in its place.
 */
package app.tickets.carousel

import android.content.Intent

fun interface IntentConsumer {
    fun accept(t: Intent)
}
