/*
 * Checks each capture result against an expected autofocus mode and session id. On a match,
 * checkFocusResult completes the controller's pending focus completer and returns true. It clears
 * the completer field afterwards, so one completer is resolved at most once; later matches still
 * return true but resolve nothing.
 */
package app.main;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import futures.FutureAdapter;

public final class AfModeCallback
    implements CaptureSessionManager.AfMatcher
{

    @Override
    public final boolean checkFocusResult(TotalCaptureResult totalcaptureresult)
    {
        FocusController controller = payload;
        // A result from another session or with a different autofocus mode leaves the completer
        // untouched, so the caller keeps waiting.
        if (totalcaptureresult.get(CaptureResult.CONTROL_AF_MODE).intValue() != afMode || !CaptureSessionManager.isResultForSession(totalcaptureresult, sessionId))
        {
            return false;
        }
        FutureAdapter.Completer<Void> completer = controller.focusCompleter;
        if (completer != null)
        {
            completer.set(null);
            controller.focusCompleter = null;
        }
        return true;
    }

    public final FocusController payload;
    public final int afMode;
    public final long sessionId;

    public AfModeCallback(FocusController controller, int afMode, long sessionId)
    {
        payload = controller;
        this.afMode = afMode;
        this.sessionId = sessionId;
    }
}
