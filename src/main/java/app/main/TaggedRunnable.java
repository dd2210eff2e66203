package app.main;

import android.database.SQLException;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A single Runnable that serves many deferred actions. The type field decides how target and
 * argument are cast, so a wrong pairing fails with ClassCastException when run() executes, not
 * when the object is built.
 */
public final class TaggedRunnable implements Runnable {
    public final int type;
    public final Object target, argument;

    public TaggedRunnable(int i, Object obj, Object arg) {
        this.type = i;
        this.target = obj;
        argument = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = type;
        boolean durationUnknown = false;
        switch (action) {
            case 0:
                CaptureSessionManager captureSessionManager = (CaptureSessionManager) target;
                c0.g_2 removedCallback = (c0.g_2) argument;
                CaptureSessionManager.CaptureSessionState sessionState = captureSessionManager.sessionState;
                // The callback is removed from both the list and the map so the two collections
                // stay consistent.
                sessionState.callbacks.remove(removedCallback);
                sessionState.callbackMap.remove(removedCallback);
                return;
            case 1:
                CaptureSessionBase captureSessionBase = (CaptureSessionBase) target;
                List requests = (List) argument;
                CaptureSessionManager owner = captureSessionBase.manager;
                try {
                    captureSessionBase.issueRequests(requests);
                    return;
                } finally {
                    owner.notifyRequestsIssued();
                }
            case 2:
                w.g_2.c_2 callbackRelay = (w.g_2.c_2) target;
                CameraCaptureSession captureSession = (CameraCaptureSession) argument;
                callbackRelay.a.onConfigureFailed(captureSession);
                return;
            case 3:
                ((o3.f_2.e_2) target).d((Typeface) argument);
                return;
            case 4:
                DefaultInAppMessageViewWrapper$open$2.a((DefaultInAppMessageViewWrapper) target, (ViewGroup) argument);
                return;
            case 5:
                w7.k_2.a_2 rendererDispatcher = (w7.k_2.a_2) target;
                x7.e_2 rendererCounters = (x7.e_2) argument;
                rendererDispatcher.getClass();
                // Waits for any writer that currently holds the counters' lock.
                synchronized (rendererCounters) {
                }
                w7.k_2 rendererListener = rendererDispatcher.b;
                int apiLevel = k9.f0_2.a;
                // The listener is called only after the empty synchronized block, so it sees
                // counters published under that lock.
                rendererListener.B(rendererCounters);
                return;
            case 6:
                y7.b_2.e_2 sessionReference = (y7.b_2.e_2) target;
                u7.l0_2 format = (u7.l0_2) argument;
                y7.b_2 sessionManager = sessionReference.outer;
                // A session is acquired only while p is nonzero and d is false. The reference is
                // then tracked in n.
                if (sessionManager.p != 0 && !sessionReference.d) {
                    Looper looper = sessionManager.t;
                    looper.getClass();
                    sessionReference.c = sessionManager.g(looper, sessionReference.b, format, false);
                    sessionManager.n.add(sessionReference);
                }
                return;
            case 7:
                y7.g_2.a_2 eventDispatcher = (y7.g_2.a_2) target;
                ((y7.g_2) argument).C(eventDispatcher.a, eventDispatcher.b);
                return;
            case 8:
                v8.t_2 period = (v8.t_2) target;
                z7.u_2 seekInfo = (z7.u_2) argument;
                // When s is set, the seek info is replaced by a fresh u_2.b_2 built with the same
                // constant that j() is compared against below.
                period.z = period.s == null ? seekInfo : new z7.u_2.b_2(-9223372036854775807L);
                period.A = seekInfo.j();
                // The duration counts as unknown only when G is false and j() returns that
                // constant. Then C becomes 7, otherwise 1.
                if (!period.G && seekInfo.j() == -9223372036854775807L) {
                    durationUnknown = true;
                }
                period.B = durationUnknown;
                period.C = durationUnknown ? 7 : 1;
                ((v8.u_2) period.h).u(period.A, seekInfo.d(), period.B);
                // x() is called only when w is false.
                if (!period.w) {
                    period.x();
                    return;
                }
                return;
            case 9:
                k9.u_2 observer = (k9.u_2) target;
                ((k9.u_2.a_2) argument).a(observer.c());
                return;
            case 10:
                l9.q_2.a_2 frameDispatcher = (l9.q_2.a_2) target;
                x7.e_2 frameCounters = (x7.e_2) argument;
                frameDispatcher.getClass();
                int frameApiLevel = k9.f0_2.a;
                frameDispatcher.b.i(frameCounters);
                return;
            case 11:
                Runnable runnable = (Runnable) target;
                jd.h_2.b_2 failureCallback = (jd.h_2.b_2) argument;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((jd.h_2.a) failureCallback).outer.n(e);
                    throw e;
                }
            case 12:
                ud.c_2 reportQueue = (ud.c_2) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                reportQueue.getClass();
                try {
                    g7.f_2<qd.b0_2> transport = reportQueue.h;
                    g7.d_2 priority = g7.d_2.HIGHEST;
                    if (transport instanceof j7.o_2) {
                        j7.d_2 sendContext = ((j7.o_2) transport).a.e(priority);
                        j7.q_2.a().d.a(sendContext, 1);
                    } else {
                        String tag = n7.a_2.c("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException unused) {
                }
                countDownLatch.countDown();
                return;
            default:
                scanner.ScanTicketActivity scanTicketActivity = (scanner.ScanTicketActivity) target;
                String barcode = (String) argument;
                int mode = scanner.ScanTicketActivity.DEFAULT_MODE;
                rh.h_2.f(scanTicketActivity, "this$0");
                rh.h_2.f(barcode, "$barcode");
                // Scans are ignored while processing is TRUE. A null value counts as not
                // processing.
                if (rh.h_2.a(scanTicketActivity.viewModel().processing.d(), Boolean.TRUE)) {
                    return;
                }
                Number pausedUntil = scanTicketActivity.pausedUntil;
                // pausedUntil is compared with System.currentTimeMillis(), so scans before that
                // moment are dropped. A null value means no pause.
                if (pausedUntil != null) {
                    long deadline = pausedUntil.longValue();
                    if (System.currentTimeMillis() < deadline) {
                        return;
                    }
                }
                Uri uri = Uri.parse(barcode);
                rh.h_2.e(uri, "parse(this)");
                // For a hierarchical URI such as "a/b?bc=123", the bc value "123" is used. When bc
                // is missing, or ik.l_2.Q rejects it, the whole barcode is used instead. Opaque
                // URIs such as "x:y" always pass the whole string.
                if (uri.isHierarchical()) {
                    String queryCode = uri.getQueryParameter("bc");
                    boolean hasQueryCode = queryCode != null && !ik.l_2.Q(queryCode);
                    String code = hasQueryCode ? queryCode : barcode;
                    scanTicketActivity.viewModel().onBarcode(code);
                } else {
                    scanTicketActivity.viewModel().onBarcode(barcode);
                }
                // The state moves to 2 only after a barcode was handed to the view model. Ignored
                // scans return early and leave the state unchanged.
                scanTicketActivity.updateState(2);
                return;
        }
    }
}
