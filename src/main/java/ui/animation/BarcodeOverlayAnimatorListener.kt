/*
 * Once the overlay animation ends, waits 500 ms and then runs the given callback, wrapped in
 * InvokeRunnable and posted on the overlay view. Repeat, cancel and start events do nothing.
 */
package ui.animation

import android.animation.Animator
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView

class BarcodeOverlayAnimatorListener(
        private val overlay: BarcodeReadingOverlayView,
        private val listener: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        overlay.postDelayed(BarcodeReadingOverlayView.InvokeRunnable(listener), 500)
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit

}
