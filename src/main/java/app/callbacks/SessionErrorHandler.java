package app.callbacks;

import android.util.Size;

import cameraimpl.OutputConfig;
import cameraimpl.SessionSetup;

public final class SessionErrorHandler implements SessionSetup.ErrorListener {
    public final androidx.camera.core.n_2 useCase;
    public final String cameraId;
    public final OutputConfig config;
    public final Size resolution;

    @Override
    public final void onError() {
        androidx.camera.core.n_2 useCase = this.useCase;
        String cameraId = this.cameraId;
        // Errors are ignored unless useCase.i accepts cameraId. Otherwise the cameraId, config and
        // resolution captured at construction are reused, not newer values.
        if (useCase.i(cameraId)) {
            useCase.w(useCase.x(cameraId, this.config, this.resolution).b());
            useCase.k();
        }
    }

    public SessionErrorHandler(androidx.camera.core.n_2 useCase, String cameraId, OutputConfig config, Size resolution) {
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }
}
