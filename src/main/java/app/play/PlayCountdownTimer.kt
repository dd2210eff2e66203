/*
 * Writes the remaining sales-closed time into the title once a second; when time runs out it
 * clears the title and reloads draws.
 */
package app.play

import nl.jalsatra.android.play.BasePlayViewModel
import android.os.CountDownTimer

class PlayCountdownTimer(millisInFuture: Long, val screen: PlayScreen) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        screen.stateViewModel.title.setValue(null)
        screen.ticketViewModel.loadDraws(3)
    }

    override fun onTick(millisUntilFinished: Long) {
        screen.stateViewModel.title.setValue(BasePlayViewModel.salesClosedMessage(screen, millisUntilFinished))
    }
}
