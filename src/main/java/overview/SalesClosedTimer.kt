/*
 * Counts down once per second and writes the host's formatted remaining time into its sales-close
 * warning. When the countdown finishes, it clears the warning to null.
 */
package overview

import android.os.CountDownTimer
import android.text.format.DateUtils

class SalesClosedTimer(
    millisInFuture: Long,
    private val host: BaseTrackingFragment
) : CountDownTimer(millisInFuture, DateUtils.SECOND_IN_MILLIS) {
    override fun onFinish() {
        host.viewModel2.salesCloseWarning.setValue(null)
    }

    override fun onTick(millisUntilFinished: Long) {
        host.viewModel2.salesCloseWarning.setValue(host.formatCountdownText(millisUntilFinished))
    }
}
