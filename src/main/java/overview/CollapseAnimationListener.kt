/*
 * Drives each frame of a height animation by writing the animated Int into layout params it shares
 * with the caller. Type 0 pairs with TicketAnimationListener's type 0: it undoes that listener's
 * icon rotation, fades the list out and finally hides it. Any other type fades the stepper layout
 * in as its height changes.
 */
package overview

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment

// Type 0 collapses the ticket list; any other type expands the stepper layout.
class CollapseAnimationListener(
    private val layoutParams: ViewGroup.LayoutParams,
    private val fragment: BasePlayOverviewFragment,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val productFragment = fragment as ProductOverviewFragment
                val value = animator.animatedValue as Int
                layoutParams.height = value
                productFragment.binding.recyclerView.requestLayout()
                // Rotation runs from -180 at the start to 0 at the end. For example, a fraction of
                // 0.5 gives -90.
                productFragment.binding.iconView.rotation = animator.animatedFraction * 180 - 180
                // Alpha is 1 minus the square of the fraction, so the fade speeds up near the end.
                // A fraction of 0.5 leaves 0.75.
                productFragment.binding.recyclerView.alpha =
                    1 - animator.animatedFraction * animator.animatedFraction
                // Checking above 0.99 hides the list on the final frames, so the 1-pixel end
                // height takes no space.
                if (animator.animatedFraction > 0.99) {
                    productFragment.binding.recyclerView.visibility = View.GONE
                }
            }
            else -> {
                val value = animator.animatedValue as Int
                layoutParams.height = value
                // Fades in along the square of the fraction. A fraction of 0.5 gives 0.25.
                fragment.binding.stepperLayout.alpha = animator.animatedFraction * animator.animatedFraction
                fragment.binding.stepperLayout.requestLayout()
            }
        }
    }
}
