/*
 * Handles each animation frame for one of two targets chosen by mode. Mode 0 animates the play
 * screen's list height, and any other mode only redraws the barcode overlay. The target is cast by
 * mode, so a mismatched pair throws ClassCastException.
 */
package app.play

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.ViewGroup
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView

class AnimatorUpdateDispatcher(val target : KeyEvent.Callback, val mode : Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> {
                val play = target as PlayActivity
                play.binding.recyclerView.layoutParams.height = animation.animatedValue as Int
                // Close to the end the list goes back to wrapping its content
                if (animation.animatedFraction > 0.99) {
                    play.binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                play.binding.recyclerView.requestLayout()
            }
            else -> {
                (target as BarcodeReadingOverlayView).invalidate()
            }
        }
    }
}
