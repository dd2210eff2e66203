/*
 * Starts the sales-closed countdown for a tracking fragment. It shows the first warning text, then
 * starts a SalesClosedTimer and stores it on the fragment.
 */
package overview;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTask implements Runnable {

  public final long seconds;
  public final BaseTrackingFragment owner;

  public CountdownTask(long seconds, BaseTrackingFragment receiver) {
    super();
    this.owner = receiver;
    this.seconds = seconds;
  }

  @Override
  public final void run() {
    var owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // Seconds are converted once and used for both the text and the timer, so 90 seconds gives
    // 90000 ms.
    long millisUntilFinished = seconds * 1000L;
    owner.getViewModel2().getSalesCloseWarning().setValue(owner.formatCountdownText(millisUntilFinished));
    SalesClosedTimer timer = new SalesClosedTimer(millisUntilFinished, owner);
    timer.start();
    owner.setCountDownTimer(timer);
  }
}
