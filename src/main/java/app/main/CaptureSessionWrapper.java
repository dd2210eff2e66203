/*
 * Picks a capture session implementation from a set of string quirk flags and wraps it.
 * CaptureSessionBuilder takes executors, a handler and a state callback, and its constructor
 * builds the quirk set from an integer argument and the running API level. build() returns a
 * BasicSessionImpl when the set is empty and a QuirkSessionImpl that holds the set otherwise.
 * Callers reach the chosen session through the impl field, typed as the CaptureSessionImpl
 * interface.
 */
package app.main;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CaptureSessionWrapper {
    /**
     * Typed as the interface so that either session variant chosen by build() can be stored here.
     */
    public final CaptureSessionImpl impl;

    public CaptureSessionWrapper(BasicSessionImpl basicSessionImpl) {
        this.impl = basicSessionImpl;
    }

    public static final class CaptureSessionBuilder {

        public final Executor executor;
        public final Handler handler;
        public final ScheduledExecutorService scheduledExecutor;
        public final SessionStateCallback stateCallback;
        /**
         * Filled only in the constructor; an empty set sends build() down the BasicSessionImpl
         * path.
         */
        public final HashSet quirks;

        public CaptureSessionBuilder(
                SequentialExecutor executor,
                HandlerScheduledExecutorService scheduledExecutor,
                Handler handler,
                SessionStateCallback sessionStateCallback,
                int i) {
            HashSet hashSet = new HashSet();
            this.quirks = hashSet;
            this.executor = executor;
            this.scheduledExecutor = scheduledExecutor;
            this.handler = handler;
            this.stateCallback = sessionStateCallback;
            int sdkInt = Build.VERSION.SDK_INT;
            // Worked cases: i == 2 on API 30 gives both quirks; another i on API 23 gives only
            // deferrableSurface_close; another i on API 26 leaves the set empty.
            if (i == 2 || sdkInt <= 23) {
                hashSet.add("deferrableSurface_close");
            }
            if (i == 2) {
                hashSet.add("wait_for_request");
            }
        }

        public final CaptureSessionWrapper build() {
            HashSet hashSet = this.quirks;
            // This emptiness test alone selects the variant, and both variants get the same
            // callback, executors and handler.
            if (hashSet.isEmpty()) {
                return new CaptureSessionWrapper(
                        new BasicSessionImpl(
                                this.stateCallback,
                                this.executor,
                                this.scheduledExecutor,
                                this.handler));
            }
            return new CaptureSessionWrapper(
                    new QuirkSessionImpl(
                            hashSet,
                            this.stateCallback,
                            this.executor,
                            this.scheduledExecutor,
                            this.handler));
        }
    }

    public interface CaptureSessionImpl {
        ListenableFuture initialize(ArrayList arrayList);

        ListenableFuture<Void> configure(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig, List<DeferrableSurface> list);

        boolean stop();
    }
}
