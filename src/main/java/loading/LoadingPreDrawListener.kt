package loading

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import nl.delotto.luckyday.R

/**
 * Before each draw, tells [listener] whether the loading indicator (R.id.loading) in [content] is shown.
 */
class LoadingPreDrawListener(
    private val content: View,
    private val listener: LoadingAnimationListener
) : ViewTreeObserver.OnPreDrawListener {
    private val animator = ValueAnimator()

    override fun onPreDraw(): Boolean {
        listener.onAnimationEvent(animator, LoadingEvent(content.findViewById<View>(R.id.loading)?.isShown == true))
        return true
    }
}
