/*
 * Detaches an alert from its parent view and then runs its removed listeners. Any failure is
 * logged rather than thrown.
 */
package app.alert

import android.util.Log
import android.view.ViewGroup
import logging.AppLogger

class AlertRemoveRunnable(val alert: AlertView) : Runnable {

    override fun run() {
        try {
            alert.parent?.let {
                try {
                    (alert.parent as ViewGroup).removeView(alert)
                    // Listeners run only after removeView succeeds; in AlertManager they call
                    // showNext, so the queue moves on once the view is gone.
                    for (listener in alert.removedListeners) {
                        listener.run()
                    }
                } catch (ex: Exception) {
                    AppLogger.d("Cannot remove from parent layout")
                }
            }
        } catch (ex: Exception) {
            AppLogger.d(Log.getStackTraceString(ex))
        }
    }
}
