/*
 * Runnable with two modes set by the constructor. Kind 0 flushes the tracker held by a
 * TrackerOwner. Kind 1 submits a DispatchRunnable of mode 1, wrapping this task, to the holder's
 * executor instead of doing the work on the calling thread.
 */
package app.analytics;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(TrackerOwner trackerOwner) {
        this.kind = 0;
        this.target = trackerOwner;
    }

    public DispatchTask(ExecutorHolder executorHolder) {
        this.kind = 1;
        this.target = executorHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Tracker) ((TrackerOwner) this.target).tracker).flush();
                return;
            default:
                ((ExecutorHolder) this.target).executor.execute(new DispatchRunnable(this, 1));
                return;
        }
    }
}
