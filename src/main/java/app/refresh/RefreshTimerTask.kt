/*
 * Timer task that runs on the timer's thread but posts each refresh to the main looper. There it
 * calls refresh(true) on the view model.
 */
package app.refresh

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import nl.jalsatra.android.core.component.viewmodel.RefreshingViewModel
import timber.log.Timber

class RefreshTimerTask(val viewModel: RefreshingViewModel) : TimerTask() {

    override fun run() {
        Handler(Looper.getMainLooper()).post {
            Timber.d("Refreshing viewmodel")
            viewModel.refresh(true)
        }
    }
}
