/*
 * A single Runnable type that runs one of two capture tasks, chosen by kind. Kind 0 reports an
 * aborted capture sequence to a SequenceCallback's inner callback, with the argument as the
 * session. Any other kind unpacks the argument as a Pair and hands its Integer and ResultRequest,
 * together with the sequence id, to a ResultListener owner's presenter.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;

import presenter.ResultPresenter;
import request.ResultSource;

public final class CaptureRunnable implements Runnable {
    // Selects which of the tasks below this instance runs
    public final int kind;
    /**
     * Its runtime type depends on kind: a SequenceCallback for 0, otherwise a ResultListener; a
     * mismatch fails with ClassCastException in run.
     */
    public final Object target;
    public final Object argument;
    public final int sequenceId;

    public CaptureRunnable(Object target, int sequenceId, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.sequenceId = sequenceId;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int sequenceId = this.sequenceId;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CaptureCallbackHolder.SequenceCallback) target).callback.onCaptureSequenceAborted((CameraCaptureSession) argument, sequenceId);
                return;
            default:
                ResultPresenter.ResultListener resultListener = (ResultPresenter.ResultListener) target;
                Pair pair = (Pair) argument;
                // pair.first is unboxed, so it must be a non-null Integer.
                resultListener.owner.presenter.handle(((Integer) pair.first).intValue(), (ResultSource.ResultRequest) pair.second, sequenceId);
                return;
        }
    }
}
