/*
 * Runs when the collapse animation of a swiped-away view ends. It reports the dismissal to the
 * owner's callbacks first, then resets alpha, translation and the saved height so the view can be
 * shown again.
 */
package app.alert

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class DismissAnimatorListener(private val owner: SwipeDismissTouchListener, private val layoutParams: ViewGroup.LayoutParams, private val originalHeight: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val view = owner.view
        owner.callbacks.onDismissed(view)

        view.alpha = 1f
        view.translationY = 0f
        layoutParams.height = originalHeight
        view.layoutParams = layoutParams
    }
}
