package app.result

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

class LayoutAnimationRunnable(
        private val layout: ConstraintLayout,
        private val animation: Transition,
        private val transitionListener: ConstraintSet
) : Runnable {

    override fun run() {
        // The transition has to begin before the constraints change so the layout change is
        // animated.
        TransitionManager.beginDelayedTransition(layout, animation)
        transitionListener.applyTo(layout)
    }
}
