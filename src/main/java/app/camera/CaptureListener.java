/*
 * Checks each total capture result against CameraControlImpl's current completer by comparing the
 * request's TagBundle entry under "Camera2CameraControl" with that completer's hash code, as
 * stamped by buildOptions.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.main.CaptureSessionManager;

import futures.FutureSupport;

import impl.TagBundle;

// Completes the pending completer once a capture result carrying its tag arrives.
public final class CaptureListener implements CaptureSessionManager.AfResultMatcher {
    public final CameraControlImpl control;

    public CaptureListener(CameraControlImpl cameraControlImpl) {
        this.control = cameraControlImpl;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        FutureSupport.Completer<Void> completer;
        Object tag;
        Integer num;
        if (this.control.completer != null && (tag = totalCaptureResult.getRequest().getTag()) instanceof TagBundle
                && (num = (Integer) ((TagBundle) tag).getTag("Camera2CameraControl")) != null
                && num.equals(this.control.completer.hashCode())) {
            completer = this.control.completer;
            // Clearing the field before completing means a later result with the same tag finds no
            // completer and is ignored.
            this.control.completer = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            completer.set(null);
        }
        // Returns false for every result, matched or not.
        return false;
    }
}
