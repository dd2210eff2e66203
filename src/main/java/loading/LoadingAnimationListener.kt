package loading

import android.animation.ValueAnimator
import android.app.Activity

/**
 * Receives the loading state of an activity once attached to it.
 */
open class LoadingAnimationListener {
    open fun onAnimationEvent(animator: ValueAnimator, event: LoadingEvent) {}

    /**
     * Listens on the activity's content before each draw; remove the returned listener when done.
     */
    fun attach(activity: Activity): LoadingPreDrawListener {
        val content = ActivityContent.of(activity).view
        return LoadingPreDrawListener(content, this).also { content.viewTreeObserver.addOnPreDrawListener(it) }
    }
}
