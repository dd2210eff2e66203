/*
 * Handles a capture-session error for a preview use case: it rebuilds the session pipeline from
 * the camera id, output configuration and resolution it holds, installs the result as the use
 * case's session configuration, and then signals a reset.
 */
package app.callbacks;

import android.util.Size;

import cameraimpl.OutputConfig;
import cameraimpl.SessionSetup;

public final class SessionErrorHandler implements SessionSetup.ErrorListener {
    public final androidx.camera.core.Preview useCase;
    public final String cameraId;
    public final OutputConfig config;
    public final Size resolution;

    @Override
    public final void onError() {
        androidx.camera.core.Preview useCase = this.useCase;
        String cameraId = this.cameraId;
        // Errors are ignored unless useCase.isCurrentCamera accepts cameraId. Otherwise the cameraId, config and
        // resolution captured at construction are reused, not newer values.
        if (useCase.isCurrentCamera(cameraId)) {
            useCase.updateSessionConfig(useCase.createPipeline(cameraId, this.config, this.resolution).build());
            // Runs after updateSessionConfig, so the reset is signalled only once the rebuilt
            // configuration is in place.
            useCase.notifyReset();
        }
    }

    public SessionErrorHandler(androidx.camera.core.Preview useCase, String cameraId, OutputConfig config, Size resolution) {
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }
}
