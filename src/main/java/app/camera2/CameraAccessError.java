/*
 * A checked exception that carries an int reason from one of three sources. It takes the platform
 * reason from a wrapped CameraAccessException, 10001 for the Do Not Disturb RuntimeException, or
 * 10002 when building camera characteristics failed with an AssertionError. The two sets list
 * which reasons count as platform codes and which as the codes defined here.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraAccessError extends Exception {

    /**
     * The platform CameraAccessException reason constants, 1 through 5.
     */
    public static final Set<Integer> generalErrorCodes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new Integer[]{4, 5, 1, 2, 3})));
    public static final Set<Integer> characteristicsErrorCodes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new Integer[]{10001, 10002})));
    public final int reason;

    public static CameraAccessError wrap(CameraAccessException cameraAccessException) {
        return new CameraAccessError(cameraAccessException);
    }

    public CameraAccessError(RuntimeException runtimeException) {
        super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", runtimeException);
        int i = 10001;
        this.reason = i;
        if (generalErrorCodes.contains(Integer.valueOf(i))) {
            new CameraAccessException(i, (String) null, runtimeException);
        }
    }

    public CameraAccessError(CameraAccessException cameraAccessException) {
        // The message and cause are taken from the wrapped exception, not the exception itself,
        // and its reason is copied.
        super(cameraAccessException.getMessage(), cameraAccessException.getCause());
        this.reason = cameraAccessException.getReason();
    }

    public CameraAccessError(String str, AssertionError assertionError) {
        // For example, str "bad key" gives the message "CAMERA_CHARACTERISTICS_CREATION_ERROR
        // (10002): bad key".
        super(String.format("%s (%d): %s", new Object[]{"CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, str}), assertionError);
        int i = 10002;
        this.reason = i;
        if (generalErrorCodes.contains(Integer.valueOf(i))) {
            new CameraAccessException(i, str, assertionError);
        }
    }
}
