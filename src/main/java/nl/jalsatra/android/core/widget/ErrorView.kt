package nl.jalsatra.android.core.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.ui2.ErrorViewClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.error.Error
import logging.AppLogger
import app.error.FlaggedError
import app.error2.ErrorDialog

/**
 * [RelativeLayout] voor het tonen van een error, bijvoorbeeld een [ErrorDialog].
 */
class ErrorView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    init {
        setOnClickListener(ErrorViewClickListener(this, 0))
    }

    /**
     * Shows the error.
     *
     * @param error            De error.
     * @param maintenanceCheck Of een [FlaggedError] het loginscherm mag openen.
     * @return True als de error is getoond.
     */
    fun showError(error: Error?, maintenanceCheck: Boolean): Boolean {
        // Dialog errors need an Activity to attach to, so with a non-Activity context nothing is
        // shown and false is returned.
        if (error is ErrorDialog) {
            // Show the error as AlertDialog
            val activity = context as? Activity
            if (activity != null) {
                error.show(activity)
                return true
            }
        } else if (error is FlaggedError) {
            if (maintenanceCheck) {
                // Aantal seconden sinds de loginmelding voor het laatst is getoond.
                val time = System.currentTimeMillis()
                // Whole seconds since the last login screen was opened; at startup
                // lastLoginPopupTime is 0, so delta is large and the first popup is never
                // throttled.
                val delta = (time - lastLoginPopupTime) / 1000

                // Toon de melding niet opnieuw binnen een minuut na de vorige,
                // tenzij handled gezet is.
                if (!error.handled && delta < 60) {
                    AppLogger.log("Not showing login popup, because last one was shown not so long ago")
                    return false
                }

                // Open het loginscherm.
                val context = context
                if (context != null) {
                    // The timestamp is set only when the login screen is actually started, so
                    // throttled or skipped calls do not extend the one-minute window.
                    lastLoginPopupTime = System.currentTimeMillis()
                    val intent = FragmentWrapperActivity.newIntent(context, FragmentType.LOGIN_SCREEN)
                    context.startActivity(intent)
                    return true
                }
            }
        }
        // Reached for null, other error types, a FlaggedError without maintenanceCheck, or a
        // dialog without an Activity.
        return false
    }

    /**
     * Stores the current error as tag of this view.
     *
     * @param error The error that was caught
     */
    fun setCurrentError(error: Error?) {
        setTag(R.id.errorview_current_error, error)
    }

    companion object {
        /**
         * Kept in the companion object, so the throttle is shared by every ErrorView in the
         * process.
         */
        private var lastLoginPopupTime: Long = 0
    }
}
