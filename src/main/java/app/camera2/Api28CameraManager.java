/*
 * Wraps the platform CameraManager for API 28 and later, calling its Executor-taking openCamera
 * and availability-callback overloads directly instead of the Handler-backed proxies of the base
 * class. Each call goes straight to the inherited manager field. A checked CameraAccessException,
 * or the one RuntimeException that isDoNotDisturbError matches, becomes a CameraAccessError. Every
 * other runtime exception passes through unchanged.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Build;

import camera.CameraMonitor;
import concurrent.CameraExecutor;

public class Api28CameraManager extends BaseCameraManager {
    public Api28CameraManager(Context context) {
        // No callback holder is passed, because every base method that casts objectHolder
        // (openCamera, register and unregister) is overridden here.
        super(context, null);
    }

    @Override
    public void openCamera(String str, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessError {
        try {
            this.manager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException e) {
            if (isDoNotDisturbError(e)) {
                throw new CameraAccessError(e);
            }
            throw e;
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessError {
        try {
            // The base implementation already wraps CameraAccessException; only the runtime case
            // is added here.
            return super.getCameraCharacteristics(str);
        } catch (RuntimeException e) {
            if (isDoNotDisturbError(e)) {
                throw new CameraAccessError(e);
            }
            throw e;
        }
    }

    @Override
    public final void unregisterAvailabilityCallback(CameraMonitor.AvailabilityListener availabilityCallback) {
        this.manager.unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public final void registerAvailabilityCallback(CameraExecutor executor, CameraMonitor.AvailabilityListener availabilityCallback) {
        this.manager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    // Recognizes the plain RuntimeException that API 28 throws from _enableShutterSound in "Do Not Disturb" mode
    public static boolean isDoNotDisturbError(RuntimeException runtimeException) {
        StackTraceElement[] stackTrace;
        boolean result = false;
        // True only when all of these hold: SDK_INT is exactly 28, the stack trace is non-empty,
        // the class is exactly RuntimeException and not a subclass, and the top frame's method is
        // _enableShutterSound. For example, an IllegalStateException thrown from that method gives
        // false.
        if (!(Build.VERSION.SDK_INT != 28 || (stackTrace = runtimeException.getStackTrace()) == null || stackTrace.length == 0 || !runtimeException.getClass().equals(RuntimeException.class) || !"_enableShutterSound".equals(stackTrace[0].getMethodName()))) {
            result = true;
        }
        return result;
    }
}
