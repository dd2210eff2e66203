/*
 * Runnable that animates the layout into the given constraint set with the given transition, then
 * makes the label fully opaque.
 */
package app.result

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

class FadeInRunnable(
        private val layout: ConstraintLayout,
        private val animation: Transition,
        private val constraintSet: ConstraintSet,
        private val label: TextView
) : Runnable {

    override fun run() {
        // The transition has to start before applyTo, or it cannot record the constraint change
        // and animate it.
        TransitionManager.beginDelayedTransition(layout, animation)
        constraintSet.applyTo(layout)
        label.alpha = 1f
    }
}
