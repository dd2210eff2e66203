/*
 * A full-screen alert overlay: a shell layout whose ViewStub is filled with the view model's
 * layout. Attaching it to a window plays a slide-in. When the slide-in ends, the shown listeners
 * run and, unless the duration is infinite, hide is posted after duration milliseconds. hide
 * slides the alert out, sets it to GONE and posts an AlertRemoveRunnable, which detaches it and
 * runs the removed listeners. Equality and hashing follow the view model alone, and AlertManager's
 * queue relies on this to spot duplicate alerts.
 */
package app.alert

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import nl.delotto.luckyday.R
import logging.AppLogger
import androidx.core.view.ViewCompat

class AlertView(context: Context, val viewModel: AlertViewModel) : FrameLayout(context, null, 0),
    View.OnClickListener,
    Animation.AnimationListener, SwipeDismissTouchListener.Callbacks {
    var hideRunnable: Runnable? = null

    val shownListeners: ArrayList<Task> = ArrayList<Task>()
    val removedListeners = ArrayList<Action>()
    private val slideInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top)
    private val slideOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top)

    /**
     * Delay in milliseconds from the end of the slide-in, or the end of a swipe, to hide; 3000
     * keeps the alert up for three seconds.
     */
    internal var duration: Long = 3000
    val enableInfiniteDuration: Boolean = viewModel.enableInfiniteDuration

    val layoutContainer: View by lazy {
        findViewById<View>(R.id.content_container)
    }

    /**
     * Lookup is lazy and nullable, and every use goes through ?. so a layout without this id
     * leaves the click, colour and swipe setup undone; AlertManager.isAlertShown also looks for
     * this id to tell whether an alert is on screen.
     */
    val backgroundView: View? by lazy {
        findViewById<LinearLayout>(R.id.alert_background)
    }

    private val clickShield by lazy { findViewById<FrameLayout>(R.id.click_shield) }

    init {
        // The shell must be inflated first, because the ViewStub lookup on the next line depends
        // on it.
        inflate(context, R.layout.alert_view, this)
        val alertContainer = findViewById<ViewStub>(R.id.content_container)
        alertContainer.layoutResource = viewModel.layoutResId
        // Replaces the stub with the view model's layout; a stub can be inflated only once, and
        // that holds because init runs once per instance.
        alertContainer.inflate()
        // Raises translationZ far above the other children of the decor view, so the alert draws
        // on top of them.
        ViewCompat.setTranslationZ(this, 2.14748365E9f)
        backgroundView?.setOnClickListener(this)
        backgroundView?.setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                context,
                viewModel.backgroundColor
            )
        )
        // A swipe is wired to SwipeDismissCallback, not to this view's own onDismissed, so it ends
        // in the same delayed AlertRemoveRunnable that hide uses.
        if (viewModel.dismissOnTouch) {
            backgroundView?.let { view ->
                view.setOnTouchListener(
                    SwipeDismissTouchListener(
                        view,
                        SwipeDismissCallback(this)
                    )
                )
            }
        }
    }

    override fun onClick(v: View) {}

    /**
     * Passes the value on to each direct child, so they hide and show together with the alert.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        for (i in 0 until childCount) {
            getChildAt(i).visibility = visibility
        }
    }

    /**
     * Pauses auto-hide during a swipe: the pending hideRunnable is cancelled, and on release a new
     * one is posted with the full duration unless the alert is infinite.
     */
    override fun onSwipeStateChanged(v: View, swipingInProgress: Boolean) {
        if (swipingInProgress) {
            removeCallbacks(hideRunnable)
        } else if (!this.enableInfiniteDuration) {
            hideRunnable = Runnable { hide() }
            postDelayed(hideRunnable, duration)
        }
    }

    override fun onDismissed(v: View) {
        clickShield?.removeView(backgroundView)
    }

    override fun onTouchDown() {
        // nothing
    }

    /**
     * Hides the alert by animating it out and removing it
     */
    fun hide() {
        val anim = slideOutAnimation
        try {
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Clicks are turned off as soon as the slide-out begins, so the alert cannot
                    // be tapped while it is leaving.
                    backgroundView?.setOnClickListener(null)
                    backgroundView?.setClickable(false)
                }

                override fun onAnimationEnd(animation: Animation) {
                    clearAnimation()
                    visibility = View.GONE
                    // Removal is posted 100 ms later rather than done inside the animation
                    // callback; AlertRemoveRunnable then detaches the view and runs
                    // removedListeners.
                    postDelayed(AlertRemoveRunnable(this@AlertView), 100)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Do Nothing
                }
            })
            startAnimation(anim)
        } catch (ex: Exception) {
            AppLogger.d(Log.getStackTraceString(ex))
        }
    }

    /**
     * Sends click handlers to the background view instead of this frame; with no background view,
     * the listener is dropped.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        backgroundView?.setOnClickListener(listener)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch event, not only ACTION_UP, calls performClick before normal handling.
        performClick()
        return super.onTouchEvent(event)
    }

    /**
     * Two alerts are equal when their view models are equal, so AlertManager treats a new
     * AlertView for the same model as already queued or already current.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertView

        if (viewModel != other.viewModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the view model only, to match equals; a NullPointerException leaves the hash at
        // 0.
        var result = 0
        try {
            result = viewModel.hashCode()
        } catch (e: NullPointerException) {
        }
        return result
    }

    override fun onAnimationStart(animation: Animation) {
        // Skips the visibility change in the layout editor preview.
        if (!isInEditMode) {
            visibility = VISIBLE
        }
    }

    /**
     * Runs at the end of the slide-in, because onAttachedToWindow registers this view as the
     * listener for that animation.
     */
    override fun onAnimationEnd(animation: Animation) {
        // notify listeners, then schedule hiding unless the duration is infinite
        for (listener in shownListeners) {
            listener.execute()
        }

        if (!this.enableInfiniteDuration) {
            hideRunnable = Runnable { hide() }
            postDelayed(hideRunnable, duration)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // ignore
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set before the animation is assigned, so the start and end callbacks
        // reach this view; each attach to a window replays the slide-in.
        slideInAnimation.setAnimationListener(this)
        animation = slideInAnimation
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unhooks the listener on detach, so a detached alert gets no slide-in callbacks.
        slideInAnimation.setAnimationListener(null)
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
