package app.play

import android.os.CountDownTimer

/**
 * Ticks once per second, refreshing the sales-closed title with the remaining time.
 */
class PlayCountdownTimer(millisInFuture: Long, val screen: PlayScreen) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        // At the end, the title is cleared and the draws are reloaded.
        screen.stateViewModel.title.k(null)
        screen.ticketViewModel.loadDraws(3)
    }

    override fun onTick(millisUntilFinished: Long) {
        screen.stateViewModel.title.k(screen.playViewModel.salesClosedMessage(screen, millisUntilFinished))
    }
}
