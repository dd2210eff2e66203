/*
 * Removal listener that asks AlertManager to show the next queued alert.
 */
package app.alert

class AlertRemovedCallback : Action {
    override fun run() {
        AlertManager.showNext()
    }
}
