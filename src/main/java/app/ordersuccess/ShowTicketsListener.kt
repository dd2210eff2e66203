package app.ordersuccess

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * Grows the ticket list with the animated height; near the end the list goes back to wrapping its
 * content.
 */
class ShowTicketsListener(private val fragment: OrderSuccessBaseFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val ticketList = fragment.binding.ticketList
        ticketList.layoutParams.height = animation.animatedValue as Int
        if (animation.animatedFraction > 0.99) {
            ticketList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        ticketList.requestLayout()
    }
}
