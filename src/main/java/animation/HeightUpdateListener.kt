package animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity

/**
 * Drives the collapse animation of the retail code's ticket list (mode 2): the animator's Int
 * value becomes the list height, while the arrow turns back and the list fades out with the same
 * fraction, mirroring the expand animation.
 */
class HeightUpdateListener(
    private val mode: Int,
    private val layoutParams: ViewGroup.LayoutParams,
    private val activity: RetailCodeDetailActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.height = animation.animatedValue as Int
        val remaining = 1f - animation.animatedFraction
        activity.binding.iconImageIndicator.rotation = -180f * remaining
        activity.binding.ticketsList.alpha = remaining * remaining
        activity.binding.ticketsList.requestLayout()
    }
}
