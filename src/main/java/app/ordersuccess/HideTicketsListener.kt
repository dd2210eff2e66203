package app.ordersuccess

import android.animation.ValueAnimator
import android.view.View

/**
 * Shrinks the ticket list with the animated height; at the end the list is hidden.
 */
class HideTicketsListener(private val fragment: OrderSuccessBaseFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val ticketList = fragment.binding.ticketList
        ticketList.layoutParams.height = animation.animatedValue as Int
        if (animation.animatedFraction > 0.99) {
            ticketList.visibility = View.GONE
        }
        ticketList.requestLayout()
    }
}
