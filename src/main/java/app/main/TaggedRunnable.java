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
                androidx.camera.core.impl.CameraCaptureCallback removedCallback = (androidx.camera.core.impl.CameraCaptureCallback) argument;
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
                androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper callbackRelay = (androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper) target;
                CameraCaptureSession captureSession = (CameraCaptureSession) argument;
                callbackRelay.mWrappedCallback.onConfigureFailed(captureSession);
                return;
            case 3:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 4:
                DefaultInAppMessageViewWrapper$open$2.onLayoutChange$lambda$0((DefaultInAppMessageViewWrapper) target, (ViewGroup) argument);
                return;
            case 5:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher rendererDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters rendererCounters = (com.google.android.exoplayer2.decoder.DecoderCounters) argument;
                rendererDispatcher.getClass();
                // Waits for any writer that currently holds the counters' lock.
                synchronized (rendererCounters) {
                }
                com.google.android.exoplayer2.audio.AudioRendererEventListener rendererListener = rendererDispatcher.listener;
                int apiLevel = com.google.android.exoplayer2.util.Util.SDK_INT;
                // The listener is called only after the empty synchronized block, so it sees
                // counters published under that lock.
                rendererListener.onAudioDisabled(rendererCounters);
                return;
            case 6:
                com.google.android.exoplayer2.drm.DefaultDrmSessionManager.PreacquiredSessionReference sessionReference = (com.google.android.exoplayer2.drm.DefaultDrmSessionManager.PreacquiredSessionReference) target;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) argument;
                com.google.android.exoplayer2.drm.DefaultDrmSessionManager sessionManager = sessionReference.outer;
                // A session is acquired only while prepareCallsCount is nonzero and isReleased is false. The reference is
                // then tracked in preacquiredSessionReferences.
                if (sessionManager.prepareCallsCount != 0 && !sessionReference.isReleased) {
                    Looper looper = sessionManager.playbackLooper;
                    looper.getClass();
                    sessionReference.session = sessionManager.acquireSession(looper, sessionReference.eventDispatcher, format, false);
                    sessionManager.preacquiredSessionReferences.add(sessionReference);
                }
                return;
            case 7:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) target;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) argument).C(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 8:
                com.google.android.exoplayer2.source.ProgressiveMediaPeriod period = (com.google.android.exoplayer2.source.ProgressiveMediaPeriod) target;
                com.google.android.exoplayer2.extractor.SeekMap seekInfo = (com.google.android.exoplayer2.extractor.SeekMap) argument;
                // When icyHeaders is set, the seek info is replaced by a fresh SeekMap.Unseekable built with the same
                // constant that getDurationUs() is compared against below.
                period.seekMap = period.icyHeaders == null ? seekInfo : new com.google.android.exoplayer2.extractor.SeekMap.Unseekable(-9223372036854775807L);
                period.durationUs = seekInfo.getDurationUs();
                // The duration counts as unknown only when isLengthKnown is false and getDurationUs() returns that
                // constant. Then dataType becomes 7, otherwise 1.
                if (!period.isLengthKnown && seekInfo.getDurationUs() == -9223372036854775807L) {
                    durationUnknown = true;
                }
                period.isLive = durationUnknown;
                period.dataType = durationUnknown ? 7 : 1;
                ((com.google.android.exoplayer2.source.ProgressiveMediaSource) period.listener).onSourceInfoRefreshed(period.durationUs, seekInfo.isSeekable(), period.isLive);
                // maybeFinishPrepare() is called only when prepared is false.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                    return;
                }
                return;
            case 9:
                com.google.android.exoplayer2.util.NetworkTypeObserver observer = (com.google.android.exoplayer2.util.NetworkTypeObserver) target;
                ((com.google.android.exoplayer2.util.NetworkTypeObserver.Listener) argument).onNetworkTypeChanged(observer.getNetworkType());
                return;
            case 10:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher frameDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters frameCounters = (com.google.android.exoplayer2.decoder.DecoderCounters) argument;
                frameDispatcher.getClass();
                int frameApiLevel = com.google.android.exoplayer2.util.Util.SDK_INT;
                frameDispatcher.listener.onVideoDisabled(frameCounters);
                return;
            case 11:
                Runnable runnable = (Runnable) target;
                com.google.firebase.concurrent.DelegatingScheduledFuture.Completer failureCallback = (com.google.firebase.concurrent.DelegatingScheduledFuture.Completer) argument;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    failureCallback.setException(e);
                    throw e;
                }
            case 12:
                ud.c_2 reportQueue = (ud.c_2) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                reportQueue.getClass();
                try {
                    com.google.android.datatransport.Transport<qd.b0_2> transport = reportQueue.h;
                    com.google.android.datatransport.Priority priority = com.google.android.datatransport.Priority.HIGHEST;
                    if (transport instanceof com.google.android.datatransport.runtime.TransportImpl) {
                        com.google.android.datatransport.runtime.TransportContext sendContext = ((com.google.android.datatransport.runtime.TransportImpl) transport).transportContext.withPriority(priority);
                        com.google.android.datatransport.runtime.TransportRuntime.getInstance().getUploader().logAndUpdateState(sendContext, 1);
                    } else {
                        String tag = com.google.android.datatransport.runtime.logging.Logging.getTag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException unused) {
                }
                countDownLatch.countDown();
                return;
            default:
                scanner.BaseScanTicketActivity scanTicketActivity = (scanner.BaseScanTicketActivity) target;
                String barcode = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanTicketActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barcode, "$barcode");
                // Scans are ignored while processing is TRUE. A null value counts as not
                // processing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(scanTicketActivity.getScanTicketViewModel().getProcessing().getValue(), Boolean.TRUE)) {
                    return;
                }
                Number pausedUntil = scanTicketActivity.getScanDeadline();
                // pausedUntil is compared with System.currentTimeMillis(), so scans before that
                // moment are dropped. A null value means no pause.
                if (pausedUntil != null) {
                    long deadline = pausedUntil.longValue();
                    if (System.currentTimeMillis() < deadline) {
                        return;
                    }
                }
                Uri uri = Uri.parse(barcode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                // For a hierarchical URI such as "a/b?bc=123", the bc value "123" is used. When bc
                // is missing, or kotlin.text.StringsKt.isBlank rejects it, the whole barcode is used instead. Opaque
                // URIs such as "x:y" always pass the whole string.
                if (uri.isHierarchical()) {
                    String queryCode = uri.getQueryParameter("bc");
                    boolean hasQueryCode = queryCode != null && !kotlin.text.StringsKt.isBlank(queryCode);
                    String code = hasQueryCode ? queryCode : barcode;
                    scanTicketActivity.getScanTicketViewModel().onBarcode(code);
                } else {
                    scanTicketActivity.getScanTicketViewModel().onBarcode(barcode);
                }
                // The state moves to 2 only after a barcode was handed to the view model. Ignored
                // scans return early and leave the state unchanged.
                scanTicketActivity.updateUiMode(2);
                return;
        }
    }
}
