/*
 * Animates a section opening: on each frame it sets the given layout params' height from the
 * animator's value, turns the indicator icon towards -180 degrees and fades the tickets list in.
 */
package retail.code.detail

import android.animation.ValueAnimator
import android.view.ViewGroup
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity

class ExpandAnimationListener(
    private val layoutParams: ViewGroup.LayoutParams,
    private val activity: RetailCodeDetailActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; any other value type fails this cast.
        layoutParams.height = animation.animatedValue as Int
        activity.binding.iconImageIndicator.rotation = -180f * animation.animatedFraction
        // Squaring the fraction makes the fade lag behind the resize, so a fraction of 0.5 gives
        // alpha 0.25.
        activity.binding.ticketsList.alpha =
            animation.animatedFraction * animation.animatedFraction
        activity.binding.ticketsList.requestLayout()
    }
}
