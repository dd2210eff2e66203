/*
 * Lets a component receive an Android Intent through accept.
 */
package app.play

import android.content.Intent

interface IntentHandler {
    fun accept(intent: Intent)
}
