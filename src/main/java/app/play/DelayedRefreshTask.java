/*
 * Runnable holding a PlayScreen. When run, it calls PlayScreen.startCountdown with the constant
 * 300000L and that screen, so posting it defers that call.
 */
package app.play;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedRefreshTask implements Runnable {

    public final PlayScreen owner;

    public DelayedRefreshTask(PlayScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final PlayScreen screen = this.owner;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        PlayScreen.startCountdown(300000L, screen);
    }

}
