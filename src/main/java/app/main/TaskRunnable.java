/*
 * Holds one deferred call, built from payload and argument, for whichever thread runs it. Types 0
 * to 5 pass the argument to a capture, surface, session, preview, audio or video callback. Any
 * other type runs payload as a Runnable and reports the outcome to a settable task. The fields are
 * final, so every run of an instance repeats the same call. A payload or argument that does not
 * match the type throws ClassCastException.
 */
package app.main;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import audio.AudioEvents;
import callbacks.SessionStateCallbacks;
import capture.CaptureCallback;
import capture.CapturedResult;
import concurrent.SettableTask;
import concurrent.SettableTaskCompletion;
import decoder.DecoderCounters;
import video.VideoEvents;

// One runnable for several tasks; "type" picks which body runs.
public final class TaskRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (type)
        {
        case 0:
            ((CaptureCallback)payload).onCaptureCompleted((CapturedResult)argument);
            return;
        case 1:
        {
            Surface surface = (Surface)payload;
            SurfaceTexture texture = (SurfaceTexture)argument;
            // The surface is released before the texture that backs it.
            surface.release();
            texture.release();
            return;
        }
        case 2:
        {
            SessionStateCallbacks.Adapter adapter = (SessionStateCallbacks.Adapter)payload;
            CameraCaptureSession session = (CameraCaptureSession)argument;
            adapter.callback.onReady(session);
            return;
        }
        case 3:
        {
            androidx.camera.core.Preview.SurfaceProvider callback = (androidx.camera.core.Preview.SurfaceProvider)payload;
            androidx.camera.core.SurfaceRequest image = (androidx.camera.core.SurfaceRequest)argument;
            callback.onSurfaceRequested(image);
            return;
        }
        case 4:
        {
            AudioEvents.Dispatcher dispatcher = (AudioEvents.Dispatcher)payload;
            DecoderCounters counters = (DecoderCounters)argument;
            dispatcher.listener.onDisabled(counters);
            return;
        }
        case 5:
        {
            VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher)payload;
            String decoderName = (String)argument;
            dispatcher.listener.onDecoderReleased(decoderName);
            return;
        }
        default:
        {
            Runnable runnable = (Runnable)payload;
            SettableTask.Callback callback = (SettableTask.Callback)argument;
            // set(null) is reached only after the runnable returns normally. Its exception goes to
            // setException, and so does any exception thrown by set itself.
            try
            {
                runnable.run();
                ((SettableTaskCompletion)callback).this$0.set(null);
            }
            catch (Exception e)
            {
                ((SettableTaskCompletion)callback).this$0.setException(e);
            }
            return;
        }
        }
    }

    public final int type;
    public final Object payload;
    public final Object argument;

    /**
     * The type value must match the classes of payload and argument, because run casts them
     * without checking.
     */
    public TaskRunnable(int type, Object payload, Object argument)
    {
        this.type = type;
        this.payload = payload;
        this.argument = argument;
    }
}
