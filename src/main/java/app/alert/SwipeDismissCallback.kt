package app.alert

import android.view.View

/**
 * Swipe callback that removes the alert once it has been dismissed
 *
 * @param alert AlertView to remove
 */
class SwipeDismissCallback(private val alert: AlertView) : SwipeDismissTouchListener.Callbacks {

    /**
     * Same ending as the slide-out in hide(), but with no animation: hide at once, then remove
     * after 100 ms.
     */
    override fun onDismissed(view: View) {
        alert.apply {
            clearAnimation()
            visibility = View.GONE
            postDelayed(AlertRemoveRunnable(this@SwipeDismissCallback.alert), 100)
        }
    }

    override fun onTouchDown() {
        // this method is not implemented
    }

    override fun onSwipeStateChanged(view: View, swipingInProgress: Boolean) {
        // this method is not implemented
    }
}
