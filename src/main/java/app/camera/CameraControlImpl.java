/*
 * Holds the camera control's request options and at most one outstanding completer. buildOptions
 * tags the options with that completer's hash code so CaptureListener can complete it when a
 * matching capture result arrives. setCompleter replaces the completer and fails the previous one.
 * While the control is active it submits the session manager's l_2 task at once; otherwise it
 * leaves pending set, and StateRunnable opcode 0 submits it when active turns true.
 */
package app.camera;

import androidx.activity.l_2;

import concurrent.CameraExecutor;

import app.main.CaptureSessionManager;

import core.OperationCanceledException;

import futures.FutureSupport;

import java.util.concurrent.Executor;

import options.RequestOptions;

public final class CameraControlImpl {
    public final CaptureListener captureListener = new CaptureListener(this);
    public final CaptureSessionManager cameraControl;
    public final Executor executor;
    public final Object lock = new Object();
    public RequestOptions.Builder optionsBuilder = new RequestOptions.Builder();
    public FutureSupport.Completer<Void> completer;
    public boolean active = false;
    public boolean pending = false;

    public CameraControlImpl(CaptureSessionManager captureManager, CameraExecutor executor) {
        this.cameraControl = captureManager;
        this.executor = executor;
    }

    public final RequestOptions buildOptions() {
        synchronized (this.lock) {
            if (this.completer != null) {
                // The tag is the completer's hashCode, the Integer that CaptureListener compares
                // against each result's request tag.
                this.optionsBuilder.bundle.insertOption(RequestOptions.TAG_OPTION, this.completer.hashCode());
            }
            return this.optionsBuilder.build();
        }
    }

    public final void setCompleter(FutureSupport.Completer<Void> completer) {
        this.pending = true;
        FutureSupport.Completer<Void> previous;
        if (this.completer != null) {
            previous = this.completer;
        } else {
            previous = null;
        }
        this.completer = completer;
        if (this.active) {
            CaptureSessionManager captureSessionManager = this.cameraControl;
            captureSessionManager.getClass();
            captureSessionManager.executor.execute(new l_2(captureSessionManager, 1));
            this.pending = false;
        }
        if (previous != null) {
            previous.setException(new OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
