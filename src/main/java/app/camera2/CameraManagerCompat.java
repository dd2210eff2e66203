/*
 * Gives callers one camera manager API by choosing an implementation from the SDK level when the
 * object is created. It caches a characteristics reader per camera id. AvailabilityCallbackProxy
 * receives platform availability events and re-posts each one onto a caller's executor until it is
 * closed. The nested CameraManagerImpl interface is the contract that every implementation fills
 * in.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import java.util.concurrent.Executor;

import camera.AvailableRunnable;
import camera.CameraMonitor;
import concurrent.CameraExecutor;

public final class CameraManagerCompat {
    /**
     * Keyed by camera id with an initial capacity of 4; entries are only added, never removed,
     * here.
     */
    public final ArrayMap<String, CameraCharacteristicsReader> cameraCache = new ArrayMap<>(4);
    public final CameraManagerImpl impl;

    public static final class AvailabilityCallbackProxy extends CameraManager.AvailabilityCallback {
        public final CameraManager.AvailabilityCallback delegate;
        public final Executor executor;
        public final Object lock = new Object();
        public boolean closed = false;

        public AvailabilityCallbackProxy(CameraExecutor executor, CameraMonitor.AvailabilityListener availabilityCallback) {
            this.executor = executor;
            this.delegate = availabilityCallback;
        }

        /**
         * Once this returns, no event handler below will post a new task, because each one checks
         * the flag under the same lock. A task posted earlier may still run.
         */
        public final void close() {
            synchronized (this.lock) {
                this.closed = true;
            }
        }

        @Override
        public final void onCameraAvailable(String str) {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(new AvailableRunnable(5, this, str));
                }
            }
        }

        @Override
        public final void onCameraUnavailable(String str) {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(new UnavailableRunnable(2, this, str));
                }
            }
        }

        @Override
        public final void onCameraAccessPrioritiesChanged() {
            synchronized (this.lock) {
                if (!this.closed) {
                    // Dispatch happens on the executor, never on the thread that delivered the
                    // platform event.
                    this.executor.execute(() -> this.delegate.onCameraAccessPrioritiesChanged());
                }
            }
        }
    }

    public interface CameraManagerImpl {
        CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessError;

        void openCamera(String str, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessError;

        void registerAvailabilityCallback(CameraExecutor executor, CameraMonitor.AvailabilityListener availabilityCallback);

        void unregisterAvailabilityCallback(CameraMonitor.AvailabilityListener availabilityCallback);
    }

    public CameraManagerCompat(BaseCameraManager cameraManagerImpl) {
        this.impl = cameraManagerImpl;
    }

    public static CameraManagerCompat create(Context context, Handler handler) {
        int i = Build.VERSION.SDK_INT;
        // SDK 30 gives the API 29 manager, 28 gives the API 28 manager, and 27 gives the base
        // manager; the handler is used only in that last case.
        return new CameraManagerCompat(i >= 29 ? new Api29CameraManager(context) : i >= 28 ? new Api28CameraManager(context) : new BaseCameraManager(context, new BaseCameraManager.CallbackHolder(handler)));
    }

    public final CameraCharacteristicsReader getCharacteristics(String str) throws CameraAccessError {
        CameraCharacteristicsReader cameraCharacteristicsReader;
        // The lock is held across the platform query, so concurrent first requests for the same id
        // build a single reader; this also serializes lookups for different ids.
        synchronized (this.cameraCache) {
            cameraCharacteristicsReader = this.cameraCache.get(str);
            if (cameraCharacteristicsReader == null) {
                try {
                    cameraCharacteristicsReader = new CameraCharacteristicsReader(this.impl.getCameraCharacteristics(str));
                    this.cameraCache.put(str, cameraCharacteristicsReader);
                } catch (AssertionError e) {
                    throw new CameraAccessError(e.getMessage(), e);
                }
            }
        }
        return cameraCharacteristicsReader;
    }
}
