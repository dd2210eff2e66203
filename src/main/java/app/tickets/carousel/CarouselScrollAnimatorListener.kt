/*
 * On each animation frame, clamps the animated Float to 0..1, stores it as the layout manager's
 * scroll offset and lays out the children again around the given position.
 */
package app.tickets.carousel

import android.animation.ValueAnimator
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager

class CarouselScrollAnimatorListener(private val myParent: CarouselLayoutManager, private val position: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        myParent.scrollOffset = (animation.animatedValue as Float).coerceIn(0f, 1f)
        myParent.layoutChildren(position, myParent.recycler, myParent.state)
    }
}
