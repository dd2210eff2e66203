/*
 * Forwards named events and string user properties to the FirebaseAnalytics instance obtained from
 * the given context.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(context: Context) {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(name: String, callback: () -> Bundle) {
        // The callback runs once per call and builds the parameter Bundle just before it is
        // logged.
        val extras = callback.invoke()
        firebaseAnalytics.logEvent(name, extras);
    }

    fun setUserProperty(name: String, value: String) {
        this.firebaseAnalytics.setUserProperty(name, value)
    }
}
