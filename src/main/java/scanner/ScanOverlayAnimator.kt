/*
 * Success animation for the scan screen: it fades in the flash image, widens the scan overlay
 * frame and ties the results hand-off to the end of that widening.
 */
package scanner

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ui.animation.BarcodeOverlayAnimatorListener
import nl.delotto.luckyday.R
import app.play.AnimatorUpdateDispatcher

class ScanOverlayAnimator(private val activity: BaseScanTicketActivity) : (() -> Unit) {

    override fun invoke() {
        // Fades from the current alpha to fully opaque over 300 ms after a 100 ms delay; the
        // property animator starts on its own.
        activity.binding.flashImage
            .animate()
            .alpha(1.0F)
            .setDuration(300)
            .setStartDelay(100)
            .setInterpolator(LinearInterpolator())
        val onFinished = ProductOrderResultsAction(activity)
        val view = activity.binding.scanOverlay
        val frame = view.frame
        // With no frame there is no widening and onFinished is never attached, so no results are
        // handed over from here.
        if (frame != null) {
            // Widen the scan frame to its finished size, then report the results
            val animator = ValueAnimator.ofFloat(
                frame.width(),
                view.resources.getDimension(R.dimen.scan_ticket_overlay_finished_width)
            )
            animator.addUpdateListener(AnimatorUpdateDispatcher(view, 1))
            // For a 200 px frame and a 320 px finished width, the value runs from 200 to 320 over
            // these 500 ms.
            animator.setDuration(500L)
            animator.start()
            animator.addListener(BarcodeOverlayAnimatorListener(view, onFinished))
            view.finishAnimator = animator
        }
    }
}
