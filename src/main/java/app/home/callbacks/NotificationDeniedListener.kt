package app.home.callbacks

import android.content.DialogInterface

/**
 * Closes the rationale screen when the notification-denied dialog is confirmed.
 */
class NotificationDeniedListener(private val activity: RationaleActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
