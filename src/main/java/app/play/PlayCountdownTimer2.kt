package app.play

import android.os.CountDownTimer

/**
 * Ticks once per second until millisInFuture has elapsed.
 */
class PlayCountdownTimer2(millisInFuture: Long, private val owner: PlayScreen) :
    CountDownTimer(millisInFuture, 1000) {

  override fun onFinish() {
    // Clearing the subtitle removes the countdown message when sales close.
    owner.stateViewModel.subtitle.value = null
    owner.getTicketViewModel().setState(2)
  }

  /**
   * The subtitle is rebuilt every tick with the remaining time.
   */
  override fun onTick(millisUntilFinished: Long) {
    owner.stateViewModel.subtitle.value =
      owner.getPlayViewModel().salesWillCloseMessage(owner, millisUntilFinished)
  }
}
