/*
 * Flushes the owning scheduler's pending work away from the main thread. When it is run on the
 * main looper, it resubmits itself to the client's worker pool instead.
 */
package app.analytics;

import android.os.Looper;

import collections.WorkerPool;
import validation.Assert;

public final class FlushTask implements Runnable {
    public final Scheduler owner;

    public FlushTask(Scheduler scheduler) {
        this.owner = scheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Never flush on the main thread; hand the work to the worker pool instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            WorkerPool workerPool = this.owner.client.workerPool;
            Assert.notNull(workerPool);
            workerPool.executor.submit(this);
            return;
        }
        // Reading and clearing pending before the flush means a repeated run with nothing newly
        // pending does no flush.
        boolean hasPending = this.owner.pending != 0L;
        this.owner.pending = 0L;
        if (hasPending) {
            this.owner.flush();
        }
    }
}
