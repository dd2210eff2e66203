package nl.jalsatra.android.core.component.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.refresh.DisposingViewModel
import app.refresh.RefreshTimerTask
import java.util.Timer

/**
 * View model providing refreshing capabilities.
 *
 * @param refreshPeriodSeconds The period of the refresh timer. Values below 1 minute are raised to 1 minute.
 */
abstract class RefreshingViewModel(
        val refreshPeriodSeconds: Int = 0
) : DisposingViewModel(), DefaultLifecycleObserver {

    /**
     * The current refresh task.
     */
    var refreshTask: RefreshTimerTask? = null

    /**
     * The timer running the current refresh task.
     */
    private var refreshTimer: Timer? = null

    /**
     * The period of the refresh timer in milliseconds.
     */
    var refreshIntervalMillis: Long = 0

    final override fun onCreate(owner: LifecycleOwner) {
    }

    final override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Cancelling before super.onCleared stops the timer task before disposables are released.
     */
    final override fun onCleared() {
        // Cancel periodic refresh:
        //
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null

        super.onCleared()
    }

    /**
     * Pausing cancels the task, so no refresh fires while paused; onResume schedules a new one.
     */
    final override fun onPause(owner: LifecycleOwner) {
        // Cancel periodic refresh:
        //
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Periods under 60 seconds, including the default 0, become 60, so the interval is never below
     * 60000 ms.
     */
    final override fun onResume(owner: LifecycleOwner) {
        // Make sure the refresh period is at least 1 minute:
        //
        refreshIntervalMillis = (maxOf(refreshPeriodSeconds, 60) * 1000).toLong()

        // Perform initial refresh:
        //
        refresh(false)

        // Setup periodic refresh:
        //
        refreshTask?.cancel()
        refreshTimer?.cancel()
        val task = RefreshTimerTask(this)
        // A new Timer is created on every resume; both the timer and the task are kept and cancelled later.
        val timer = Timer()
        timer.scheduleAtFixedRate(task, refreshIntervalMillis, refreshIntervalMillis)
        refreshTimer = timer
        refreshTask = task
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    open fun refresh(fullRefresh: Boolean) {
    }
}
