/*
 * Two static helpers. One forwards a capture-queue-empty notification to a session state callback,
 * and the other builds an OutputConfiguration from a size and a surface class once
 * ApiChecks.check() has run.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import compat.ApiChecks;

public final class CameraCaptureUtils {
    public static void notifyCaptureQueueEmpty(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession) {
        stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
    }

    public static <T> OutputConfiguration createOutputConfiguration(Size size, Class<T> cls) {
        ApiChecks.check();
        // This constructor exists only on API 26 and later.
        return new OutputConfiguration(size, cls);
    }
}
