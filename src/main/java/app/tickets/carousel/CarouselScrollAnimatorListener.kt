package app.tickets.carousel

import android.animation.ValueAnimator
import app.util.HighlightTextBuilder
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager

/**
 * Each animation frame clamps the animated value, stores it as the scroll offset, then relays out
 * children around position.
 */
class CarouselScrollAnimatorListener(private val myParent: CarouselLayoutManager, private val position: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast fails at runtime if the animator does not produce Float values.
        myParent.scrollOffset = HighlightTextBuilder.clampFraction((animation.animatedValue as Float))
        myParent.layoutChildren(position, myParent.recycler, myParent.state)
    }
}
