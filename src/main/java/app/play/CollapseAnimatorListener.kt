/*
 * Shrinks a layout's height along an integer animation and hides it with GONE after 99% of the
 * run.
 */
package app.play

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class CollapseAnimatorListener(view: ConstraintLayout) : ValueAnimator.AnimatorUpdateListener{
    val view: ViewGroup = view

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.layoutParams.height = animator.animatedValue as Int

        // Reassigning the params calls setLayoutParams, which requests the layout pass the height
        // change needs.
        view.layoutParams = view.layoutParams
        if (animator.animatedFraction > 0.99)
            view.visibility = View.GONE
    }
}
