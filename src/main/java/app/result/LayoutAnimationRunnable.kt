/*
 * Runnable that animates the layout into the given constraint set with the given transition, the
 * same as FadeInRunnable but without the label.
 */
package app.result

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

class LayoutAnimationRunnable(
        private val layout: ConstraintLayout,
        private val animation: Transition,
        private val constraintSet: ConstraintSet
) : Runnable {

    override fun run() {
        // Starting the transition first lets it capture the change that applyTo makes.
        TransitionManager.beginDelayedTransition(layout, animation)
        constraintSet.applyTo(layout)
    }
}
