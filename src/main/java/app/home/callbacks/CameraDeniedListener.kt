package app.home.callbacks

import android.content.DialogInterface

/**
 * Closes the rationale screen when the camera-denied dialog is confirmed.
 */
class CameraDeniedListener(private val activity: RationaleActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
