/*
 * Adds the current alert to the current activity's decor view, doing nothing once the activity has
 * been collected.
 */
package app.alert

import android.view.ViewGroup
import app.alert.AlertManager.currentActivity
import app.alert.AlertManager.currentAlert

class AlertAttachRunnable : Runnable {
    override fun run() {
        val decorView = currentActivity?.get()?.let { it.window.decorView as ViewGroup }
        decorView?.addView(currentAlert)
    }
}
