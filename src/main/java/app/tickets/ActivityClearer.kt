/*
 * A dismiss listener that calls AlertManager.showNext each time it is dismissed.
 */
package app.tickets

import app.alert.AlertManager
import dialog.DismissListener

class ActivityClearer : DismissListener {
    override fun onDismiss() {
        AlertManager.showNext()
    }
}
