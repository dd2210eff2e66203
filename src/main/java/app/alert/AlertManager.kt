package app.alert

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.PrizeIconRowBinding
import java.lang.ref.WeakReference
import nl.delotto.luckyday.R
import androidx.core.view.ViewCompat

@SuppressLint("StaticFieldLeak")
object AlertManager {
    /**
     * Alerts waiting to be shown; an infinite alert that gets preempted is added back here.
     */
    private val alertQueue: ArrayList<AlertView> = ArrayList()
    var currentAlert: AlertView? = null
        private set
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Shows the next queued alert unless one is already on screen. Alerts with finite duration go
     * first; the last entry is used only when every queued alert is infinite.
     */
    fun showNext() {
        // do nothing if there is no activity
        val activity = currentActivity?.get() ?: return

        if (alertQueue.isEmpty()) {
            // return if there is nothing to show
            return
        }

        // find the next alert
        val newAlert = alertQueue.find { !it.enableInfiniteDuration } ?: alertQueue.last()

        // check if there is an alert currently being displayed
        currentAlert?.let { alert ->
            val alertShown = this.isAlertShown()

            // An infinite alert on screen gives way only to a finite one and goes back into the
            // queue; in every other case the call stops here.
            if (alertShown) {
                if (alert.enableInfiniteDuration && !newAlert.enableInfiniteDuration) {
                    // move current alert to back of queue so it  shows again later
                    alertQueue.add(alert)
                } else {
                    // do nothing if another alert is in progress
                    return
                }
            }
        }

        // no alert is being displayed
        this.currentAlert = newAlert
        // Taken out of the queue so the same alert is not picked again.
        alertQueue.remove(newAlert)

        // get LayoutInflater and inflate the layout
        val inflater: LayoutInflater = activity.layoutInflater
        // The container must be a CoordinatorLayout or this cast throws.
        val container = currentAlert?.layoutContainer as CoordinatorLayout
        val binding: PrizeIconRowBinding =
            PrizeIconRowBinding.inflate(
                inflater,
                container,
                true
            )

        binding.prizeViewModel = currentAlert?.viewModel

        val listener = PendingDialogClickListener()
        binding.iconLeft.setOnClickListener(listener)

        val clickListener: View.OnClickListener = SwitchClickListener(binding, 0)
        binding.iconRight.setOnClickListener(clickListener)

        // show alert in activity
        currentActivity?.get()?.runOnUiThread(
            AlertAttachRunnable()
        )
    }

    fun dismissAll() {
        currentActivity?.get()?.let { activity ->
            removeAlerts(activity, false)
            // The queue is cleared only when an activity is still known.
            alertQueue.clear()
        }
    }

    private fun removeAlerts(activity: Activity, animated: Boolean) {
        (activity.window?.decorView as? ViewGroup)?.apply {
            // Only alerts attached to a window are removed; animated removal fades them to 0
            // before removing them. From the last child down, so a removal shifts no alert past i.
            for (i in childCount - 1 downTo 0) {
                (getChildAt(i) as? AlertView)?.apply {
                    if (this.windowToken == null) {
                        return@apply
                    }

                    if (animated) {
                        val animator = ViewCompat.animate(this)
                        animator.alpha(0f)
                        val endAction = Runnable { (this.parent as? ViewGroup)?.removeView(this) }
                        animator.withEndAction(endAction)
                    } else {
                        (this.parent as? ViewGroup)?.removeView(this)
                    }
                }
            }
        }
    }

    fun fadeOutAll() {
        currentActivity?.get()?.let { activity ->
            removeAlerts(activity, true)
        }
    }

    /**
     * Check if alert is being displayed or not
     */
    fun isAlertShown(): Boolean {
        val activity = currentActivity?.get()

        // Counts as shown when the current activity contains an alert_background view.
        return activity != null && activity.findViewById<View>(R.id.alert_background) != null
    }

    fun showInActivity(
        activity: Activity,
        viewModel: AlertViewModel,
        retry: Boolean
    ): AlertView {
        currentActivity = WeakReference<Activity>(activity)
        val alert = AlertView(activity, viewModel)
        alert.removedListeners.add(object : Action {
            override fun run() {
                showNext()
            }
        })
        alert.shownListeners.add(object : Task {
            override fun execute() {
                alert.post { alert.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
            }
        })
        // With retry set, the alert is queued even when an equal one is queued or showing. An
        // equal current alert that is off screen moves to the front of the queue instead.
        if (retry || !(alertQueue.contains(alert) || alert == currentAlert)) {
            alertQueue.add(alert)
            showNext()
        } else if (currentAlert != null && alert == currentAlert && !isAlertShown()) {
            alertQueue.add(0, alert)
            showNext()
        }
        return alert
    }

    /**
     * Add an alert to be shown in an activity
     *
     * @param fragment activity to show the alert in
     * @param viewModel viewModel of exclamation message
     */
    fun showInFragment(fragment: FragmentActivity, viewModel: DefaultExclamationMessage) {
        this.currentActivity = WeakReference<Activity>(fragment)
        val alert = AlertView(fragment, viewModel)
        alert.removedListeners.add(AlertRemovedCallback())
        if (alertQueue.contains(alert) || alert == currentAlert) {
            // if the alert in question is currently just being displayed or is on deck...
            if (currentAlert != null && alert == currentAlert && !isAlertShown()) {
                // ...move it to the head of the queue to be displayed immediately
                alertQueue.add(0, alert)
            } else {
                // leave new alert in its current place
                return
            }
        } else {
            alertQueue.add(alert)
        }
        showNext()
    }
}
