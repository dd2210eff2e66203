/*
 * Ticks once a second and shows the time left as the screen's subtitle. At zero it clears the
 * subtitle and reloads the draws.
 */
package app.play

import nl.jalsatra.android.play.BasePlayViewModel
import android.os.CountDownTimer

class PlayCountdownTimer2(millisInFuture: Long, private val owner: PlayScreen) :
    CountDownTimer(millisInFuture, 1000) {

  override fun onFinish() {
    owner.stateViewModel.subtitle.value = null
    owner.ticketViewModel.loadDraws(2)
  }

  override fun onTick(millisUntilFinished: Long) {
    owner.stateViewModel.subtitle.value =
      BasePlayViewModel.salesWillCloseMessage(owner, millisUntilFinished)
  }
}
