/*
 * Makes a view dismissible by swiping it up. A down starts velocity tracking; moves that pass the
 * touch slop mostly upward start a swipe that slides and fades the view; an up either slides it
 * out and collapses its height or animates it back into place. Gesture state lives in fields that
 * are reset after each up or cancel, and progress is reported through Callbacks.
 */
package app.alert

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

class SwipeDismissTouchListener(val view: View, callback: SwipeDismissCallback) : View.OnTouchListener {
    /**
     * Starts at 1 and is re-read from the view on every touch while below 2, so a touch before
     * layout does not lock in a zero height.
     */
    private var viewHeight = 1

    private var downX = 0F
    private var downY = 0F

    private var swiping = false
    /**
     * Cached ViewConfiguration and system-wide constant values
     */
    private var swipeOffset = 0;
    private var touchSlop = 0
    private var minFlingVelocity = 0
    val animationDuration: Long
    val callbacks: Callbacks

    /**
     * The following variables are valid only for ongoing ACTION_DOWN touches.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Upward drag distance of the current swipe, capped at zero; it drives the fade and is reset
     * to 0 after each gesture.
     */
    private var translation = 0f

    init {
        val vc = ViewConfiguration.get(view.context)
        touchSlop = vc.scaledTouchSlop
        // Sixteen times the platform minimum, so only fast flicks count as flings; it is compared
        // with velocities in pixels per second.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16

        // One duration shared by the slide, fade, snap-back and height-collapse animations.
        animationDuration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        callbacks = callback
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.offsetLocation(translation, 0f)

        if (viewHeight < 2) {
            viewHeight = this.view.height
        }

        when (motionEvent.actionMasked) {
            // Falls through to return false, so the view's own onTouchEvent also sees the down and
            // can still handle a tap.
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                callbacks.onTouchDown()

                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(motionEvent)
                callbacks.onSwipeStateChanged(view, true)
            }

            // A null tracker means no gesture is in progress, so there is nothing to undo;
            // otherwise the view slides back and all gesture state is cleared.
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.let {
                    this.view.animate()
                            .translationY(0f)
                            .alpha(1f)
                            .setDuration(animationDuration)
                            .setListener(null)
                    it.recycle()
                    velocityTracker = null
                    translation = 0f
                    downX = 0f
                    downY = 0f
                    swiping = false
                }
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker?.let {
                    val deltaY = motionEvent.rawY - downY
                    it.addMovement(motionEvent)
                    // Units of 1000 give velocities in pixels per second.
                    it.computeCurrentVelocity(1000) // 1000ms
                    val velocityX = it.xVelocity
                    val velocityY = it.yVelocity
                    val absVelocityX = Math.abs(velocityX)
                    // Example with viewHeight 200: an up at deltaY -120 passes the half-height
                    // test (120 > 100) and dismisses even without a fling.
                    val absVelocityY = Math.abs(velocityY)
                    // Dismisses after an upward drag past half the height, or after a fling where
                    // |vy| is at least the threshold and above |vx| and the fling runs the same
                    // way as the drag.
                    if ((deltaY < 0 && Math.abs(deltaY) > (viewHeight / 2) && swiping) || minFlingVelocity <= absVelocityY
                            && absVelocityX < absVelocityY && swiping && velocityY < 0 == deltaY < 0) {
                        // dismiss
                        this.view.animate()
                                .translationY(-viewHeight.toFloat())
                                .alpha(0f)
                                .setDuration(animationDuration)
                                .setListener(object : AnimatorListenerAdapter() {
                                    // After the slide-out, the height shrinks from its current
                                    // value to 1 by rewriting layoutParams on every frame, so the
                                    // surrounding layout closes the gap gradually.
                                    override fun onAnimationEnd(animation: Animator) {
                                        val lp = this@SwipeDismissTouchListener.view.layoutParams
                                        val originalHeight = this@SwipeDismissTouchListener.view.height

                                        val animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration)

                                        // Reports onDismissed and restores alpha, translation and
                                        // height once the collapse finishes.
                                        animator.addListener(DismissAnimatorListener(this@SwipeDismissTouchListener, lp, originalHeight))
                                        animator.addUpdateListener { valueAnimator ->
                                            lp.height = valueAnimator.animatedValue as Int
                                            this@SwipeDismissTouchListener.view.layoutParams = lp
                                        }

                                        animator.start()
                                    }
                                })
                    } else if (swiping) {
                        // cancel
                        this.view.animate()
                                .translationY(0f)
                                .alpha(1f)
                                .setDuration(animationDuration)
                                .setListener(null)
                        // Only a swipe that is snapped back reports false here; a dismissed swipe
                        // reports through onDismissed instead.
                        callbacks.onSwipeStateChanged(view, false)
                    }
                    // This cleanup runs on every up that has a tracker, whether the gesture was
                    // dismissed, snapped back or never became a swipe.
                    it.recycle()
                    velocityTracker = null
                    translation = 0f
                    downX = 0f
                    downY = 0f
                    swiping = false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.let {
                    it.addMovement(motionEvent)
                    val deltaX = motionEvent.rawX - downX
                    val deltaY = motionEvent.rawY - downY
                    // Example with touchSlop 16: deltaY -30 and deltaX 10 start a swipe (10 < 15),
                    // while deltaX 20 does not. The test runs again on each move, so every
                    // qualifying move sends a fresh cancel.
                    if (deltaY < 0 && Math.abs(deltaY) > touchSlop && Math.abs(deltaX) < Math.abs(deltaY) / 2) {
                        swiping = true
                        // This branch needs deltaY below 0, so the offset is always -touchSlop and
                        // the view moves from rest instead of jumping by the slop: deltaY -30 with
                        // slop 16 gives translationY -14.
                        swipeOffset = (if (deltaY > 0) touchSlop else -touchSlop)
                        // Stops the parent from intercepting, so an enclosing scroll container
                        // cannot take over the gesture.
                        this.view.parent.requestDisallowInterceptTouchEvent(true)

                        // Trick this.view into thinking it's ACTION_CANCEL so that the click
                        // won't get recognized.
                        val cancelEvent = MotionEvent.obtain(motionEvent)
                        // The cancel keeps the pointer index bits and clears the view's pressed
                        // state, so lifting the finger later does not register a click.
                        cancelEvent.action = MotionEvent.ACTION_CANCEL or (motionEvent.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                        this.view.onTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                    }

                    if (swiping) {
                        translation = Math.min(deltaY, 0f);
                        this.view.translationY = Math.min(deltaY - swipeOffset, 0f)
                        // Example with viewHeight 200: translation -50 gives alpha 0.5, and the
                        // view is fully transparent at half height, the same distance at which an
                        // up dismisses.
                        this.view.alpha = Math.max(0f, Math.min(1f, 1f - Math.abs(translation) * 2f / viewHeight))
                        // Moves are consumed only while swiping; other moves fall through to
                        // return false.
                        return true
                    }
                }
            }

            else -> {
                // Any other action, such as an extra pointer going down, calls performClick on the
                // touched view and leaves the event unconsumed.
                view.performClick()
                return false
            }
        }
        return false
    }

    /**
     * onTouchDown and onSwipeStateChanged(true) fire on every down, onSwipeStateChanged(false)
     * fires only when a swipe is snapped back on up, and onDismissed fires after the collapse
     * animation.
     */
    interface Callbacks {
        fun onSwipeStateChanged(view: View, swiping: Boolean)
        fun onDismissed(view: View)
        fun onTouchDown()
    }
}
