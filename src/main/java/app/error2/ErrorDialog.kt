package app.error2

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.ErrorModel

/**
 * The Error formatted within a Dialog.
 *
 * @param throwable          The throwable that was responsible for the error
 * @param message            The error message to display
 * @param title              The title to display
 * @param positiveButtonTitle The optional close button title ( positive button dismiss )
 * @param errorModel         The optional error model object used
 */
class ErrorDialog(throwable: Throwable, message: String, title: String?, private val positiveButtonTitle: String? = null, val errorModel: ErrorModel? = null) : Error(throwable, message, title) {

    /**
     * A null or finishing activity means nothing is shown and the call returns silently.
     */
    fun show(activity: Activity?) {
        // Skip when there is no activity or it is already finishing
        if (activity != null && !activity.isFinishing) {
            val alertDialogBuilder = AlertDialog
                    .Builder(activity, R.style.NLOAppTheme_Dialog)
                    .setTitle(errorTitle)
            alertDialogBuilder.setMessage(errorMessage)
            // Either button only dismisses; no caller callback runs on close.
            if (positiveButtonTitle != null) {
                alertDialogBuilder.setPositiveButton(positiveButtonTitle) { dialogInterface, i -> dialogInterface.dismiss() }
            } else {
                // Falls back to the shared "ok" string when no close title was supplied.
                alertDialogBuilder.setPositiveButton(R.string.ok) { dialogInterface, i -> dialogInterface.dismiss() }
            }
            // Must run on the main thread, since it builds and shows a view.
            alertDialogBuilder.show()
        }
    }
}
