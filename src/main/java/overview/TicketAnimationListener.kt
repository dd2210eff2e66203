/*
 * Per-frame listener whose two arguments are cast according to type. Type 0 treats them as the
 * list's layout params and a ProductOverviewFragment: it grows the height, rotates the icon and
 * fades the list in. Any other type treats them as a View and a PaddingEvent, and animates the
 * view's bottom padding.
 */
package overview

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import events.PaddingEvent

// Type 0 expands the ticket list; any other type animates a view's bottom padding.
class TicketAnimationListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val layoutParams = first as ViewGroup.LayoutParams
                val fragment = second as ProductOverviewFragment
                val value = animator.animatedValue as Int
                layoutParams.height = value
                // Rotation runs from 0 to -180. For example, a fraction of 0.5 gives -90.
                fragment.binding.iconView.rotation = -animator.animatedFraction * 180
                fragment.binding.recyclerView.alpha = animator.animatedFraction * animator.animatedFraction
                fragment.binding.recyclerView.requestLayout()
            }
            else -> {
                val view = first as View
                val event = second as PaddingEvent
                // While the event is not visible, the bottom padding stays 0 for every frame.
                val bottom = if (event.isVisible) animator.animatedValue as Int else 0
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            }
        }
    }
}
