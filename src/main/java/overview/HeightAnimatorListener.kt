/*
 * Updates the owner's stepper layout on each frame of an Int animator: the value becomes the given
 * params' height, alpha fades by the square of progress, and past 99% the layout goes GONE.
 */
package overview

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment

class HeightAnimatorListener(
    private val layoutParams: ViewGroup.LayoutParams,
    private val owner: BasePlayOverviewFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        layoutParams.height = (valueAnimator.animatedValue as Int)
        owner.binding.stepperLayout.requestLayout()
        // At half progress alpha is 1 - 0.25 = 0.75.
        owner.binding.stepperLayout.alpha = (1f - valueAnimator.animatedFraction * valueAnimator.animatedFraction)
        if (valueAnimator.animatedFraction > .99) {
            owner.binding.stepperLayout.visibility = View.GONE
        }
    }
}
