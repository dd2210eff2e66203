/*
 * Implements the camera manager calls for platforms below API 28, where the platform only accepts
 * a Handler. Caller callbacks are wrapped in proxies that are bound to the caller's executor and
 * delivered through the shared CallbackHolder's Handler. The holder keeps one proxy per
 * availability listener, so that unregistering can find and close the same proxy that was
 * registered. CameraAccessException is turned into CameraAccessError.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;

import camera.CameraMonitor;
import concurrent.CameraExecutor;

public class BaseCameraManager implements CameraManagerCompat.CameraManagerImpl {
    public final CameraManager manager;
    /**
     * Holds the constructor's CallbackHolder, typed as Object; openCamera,
     * registerAvailabilityCallback and unregisterAvailabilityCallback here cast it back, so it
     * must be a CallbackHolder whenever they run.
     */
    public final Object objectHolder;

    /**
     * Shared state for the Handler path: the listener-to-proxy map, guarded by synchronizing on
     * the map itself, and the Handler on which the platform delivers callbacks.
     */
    public static final class CallbackHolder {
        public final HashMap<CameraMonitor.AvailabilityListener, CameraManagerCompat.AvailabilityCallbackProxy> callbacks = new HashMap<>();
        public final Handler handler;

        public CallbackHolder(Handler handler) {
            this.handler = handler;
        }
    }

    public BaseCameraManager(Context context, CallbackHolder callbackHolder) {
        // Same service name as Context.CAMERA_SERVICE.
        this.manager = (CameraManager) context.getSystemService("camera");
        this.objectHolder = callbackHolder;
    }

    @Override
    public void openCamera(String str, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessError {
        // Calling getClass() throws NullPointerException on a null executor or callback before any
        // camera call is made.
        executor.getClass();
        stateCallback.getClass();
        // The executor and callback are wrapped together in one device callback, which is handed
        // to the platform with the holder's Handler.
        DrawsResponseHolder.CameraDeviceCallback cameraDeviceCallback = new DrawsResponseHolder.CameraDeviceCallback(executor, stateCallback);
        CallbackHolder callbackHolder = (CallbackHolder) this.objectHolder;
        try {
            this.manager.openCamera(str, cameraDeviceCallback, callbackHolder.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessError {
        try {
            return this.manager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessError.wrap(e);
        }
    }

    @Override
    public void registerAvailabilityCallback(CameraExecutor executor, CameraMonitor.AvailabilityListener availabilityCallback) {
        CallbackHolder callbackHolder = (CallbackHolder) this.objectHolder;
        CameraManagerCompat.AvailabilityCallbackProxy availabilityCallbackProxy;
        synchronized (callbackHolder.callbacks) {
            // The existing proxy for a listener is reused, so registering the same listener twice
            // hands the platform the same callback object rather than a second one.
            availabilityCallbackProxy = callbackHolder.callbacks.get(availabilityCallback);
            if (availabilityCallbackProxy == null) {
                availabilityCallbackProxy = new CameraManagerCompat.AvailabilityCallbackProxy(executor, availabilityCallback);
                callbackHolder.callbacks.put(availabilityCallback, availabilityCallbackProxy);
            }
        }
        // The platform call is made outside the map lock.
        this.manager.registerAvailabilityCallback(availabilityCallbackProxy, callbackHolder.handler);
    }

    @Override
    public void unregisterAvailabilityCallback(CameraMonitor.AvailabilityListener availabilityCallback) {
        CameraManagerCompat.AvailabilityCallbackProxy availabilityCallbackProxy;
        CallbackHolder callbackHolder = (CallbackHolder) this.objectHolder;
        if (availabilityCallback != null) {
            synchronized (callbackHolder.callbacks) {
                availabilityCallbackProxy = callbackHolder.callbacks.remove(availabilityCallback);
            }
        } else {
            // A null listener skips the map lookup, leaving no proxy to close.
            availabilityCallbackProxy = null;
        }
        if (availabilityCallbackProxy != null) {
            // The proxy is closed before it is unregistered, so events that arrive in between are
            // dropped instead of being posted to the executor.
            availabilityCallbackProxy.close();
        }
        this.manager.unregisterAvailabilityCallback(availabilityCallbackProxy);
    }
}
