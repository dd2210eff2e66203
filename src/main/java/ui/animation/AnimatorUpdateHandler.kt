package ui.animation

import android.animation.ValueAnimator
import android.view.View
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView

/**
 * Listener whose mode picks the per-frame action: 0 redraws a loading-circles view, any other
 * value sets bottom padding.
 */
class AnimatorUpdateHandler(
        private val target: View,
        private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Redraws the loading circles on every frame
            0 -> {
                (target as BarcodeLoadingCirclesView).also { view ->
                    view.invalidate()
                }
            }
            // Animates the bottom padding of the root view
            else -> {
                // Requires an Int animator; a float animator would throw ClassCastException here.
                target.setPadding(0, 0, 0, animation.animatedValue as Int)
            }
        }

    }

}
