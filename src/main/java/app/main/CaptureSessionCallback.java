/*
 * Turns capture callback events into the outcome of one future completer. A completed capture
 * resolves it with null. Cancellation fails it with a CaptureException coded 3, and failure fails
 * it with one coded 2.
 */
package app.main;

import camera.CaptureException;
import capture.CaptureCallback;
import capture.CaptureFailure;
import capture.CapturedResult;
import futures.FutureAdapter;

public final class CaptureSessionCallback extends CaptureCallback
{

    public CaptureSessionCallback(FutureAdapter.Completer completer)
    {
        payload = completer;
    }

    @Override
    public final void onCaptureCompleted(CapturedResult result)
    {
        payload.set(null);
    }

    @Override
    public final void onCaptureCancelled()
    {
        payload.setException(new CaptureException("Capture request is cancelled because camera is closed", 3, null));
    }

    @Override
    public final void onCaptureFailed(CaptureFailure failure)
    {
        // The message always names the ERROR reason; the failure argument is not read.
        String message = "Capture request failed with reason ".concat(androidx.camera.core.impl.CameraCaptureFailure.Reason.ERROR.name());
        payload.setException(new CaptureException(message, 2, null));
    }

    public final FutureAdapter.Completer payload;
}
