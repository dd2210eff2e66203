/*
 * Runnable that, when run, queues an InitAttempt on the executor it was given. It passes along the
 * core, the core's application context and the completer, plus the start time captured at
 * construction, so a delayed run still reports the original start rather than the time of this
 * run.
 */
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

import futures.FutureSupport;

import app.camera2.InitAttempt;

public final class InitTask implements Runnable {
    public final CameraCore core;
    public final Executor executor;
    public final long startTime;
    public final FutureSupport.Completer completer;

    public InitTask(CameraCore core, Executor executor, long startTime, FutureSupport.Completer completer) {
        this.core = core;
        this.executor = executor;
        this.startTime = startTime;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Executor executor = this.executor;
        long startTime = this.startTime;
        FutureSupport.Completer completer = this.completer;
        CameraCore core = this.core;
        Context context = core.applicationContext;
        executor.execute(new InitAttempt(core, context, executor, completer, startTime, 1));
    }
}
