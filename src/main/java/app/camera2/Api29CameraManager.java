/*
 * For API 29 and later, openCamera and getCameraCharacteristics call the platform manager directly
 * and convert only CameraAccessException, leaving out the parent's Do Not Disturb check, so every
 * RuntimeException propagates unchanged. Availability registration is inherited from the API 28
 * class.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import concurrent.CameraExecutor;

public final class Api29CameraManager extends Api28CameraManager {

    public Api29CameraManager(Context context) {
        super(context);
    }

    @Override
    public final void openCamera(String str, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessError {
        try {
            this.manager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessError {
        try {
            return this.manager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessError.wrap(e);
        }
    }
}
