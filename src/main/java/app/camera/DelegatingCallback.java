package app.camera;

import android.content.Intent;
import android.media.Image;
import android.view.Surface;

import adapters.ListenerAdapter;

import analytics.ResponseHandler;

import authentication.AuthenticationApi2;

import barcode.BarcodeScanner;

import checks.Intrinsics;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import app.container.AppContainer;

import core.ImageProxy;
import app.callbacks.Logger;

import executors.ExecutorProvider;

import futures.FutureSupport;

import io.reactivex.SingleOnSubscribe;

import listeners.CompletionLambdas;
import listeners.FailureLambdas;

import logging.AppLogger;

import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest;

import playtasks.ListenerEntry;
import playtasks.OnCompleteListener;
import playtasks.PlayExecutor;
import playtasks.PlayExecutors;
import playtasks.PlayTask;
import playtasks.TaskSource;

import preview.TextureViewImpl;

import result.ResultSupport;

import review.ReviewProvider;
import review.ReviewResultReceiver;

import scanner.BaseBarcodeScannerActivity;
import scanner.ImageProxyCloser;
import scanner.ScanSuccessHandler;

import tasks.Task;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

import util.ListenerSet;

import vision.InputImage;

// One class serving several callback interfaces; kind selects the behaviour where it matters.
public final class DelegatingCallback implements FutureSupport.CompletionListener, ListenerSet.Event, SingleOnSubscribe, OnCompleteListener, androidx.camera.core.ImageAnalysis.Analyzer {
    public final Object owner;
    public final Object argument;
    public final int kind;

    /**
     * kind is read only by invoke. The other callbacks ignore it and depend on owner and argument
     * having the types they cast to.
     */
    public DelegatingCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final String attachCompleter(FutureSupport.Completer completer) {
        TextureViewImpl textureView = (TextureViewImpl) this.owner;
        Surface surface = (Surface) this.argument;
        textureView.getClass();
        Logger.debug("TextureViewImpl", "Surface set on Preview.");
        // The completer is set with the request's result for this surface, on the default
        // executor.
        textureView.surfaceRequest.provideSurface(surface, ExecutorProvider.defaultExecutor(), result -> completer.set(result));
        return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]";
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 2 only releases. Every other kind resets and then restarts, in that order.
            case 2:
                ((ResponseHandler) obj).onReleased();
                return;
            default:
                ResponseHandler responseHandler = (ResponseHandler) obj;
                responseHandler.onReset();
                responseHandler.onRestarted();
                return;
        }
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        AuthenticationApi2.subscribeLogin((AuthenticationApi2) this.owner, (MobileLoginRequest) this.argument, emitter);
    }

    @Override
    public final void onComplete(PlayTask request) {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.owner;
        AppContainer appContainer = (AppContainer) this.argument;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(appContainer, "this$0");
        Intrinsics.checkNotNullParameter(request, "request");
        AppLogger.log.debug("RequestReviewFlow isSuccessful = " + request.isSuccessful());
        // The review flow is skipped when the request failed or the activity is finishing.
        if (request.isSuccessful() && !activity.isFinishing()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            ReviewProvider provider = appContainer.repository;
            provider.getClass();
            PlayTask flowTask;
            // When zzb() returns true, no dialog is started. A task already completed with a null
            // result is built instead, so the listener below still runs.
            if (reviewInfo.zzb()) {
                flowTask = new PlayTask();
                synchronized (flowTask.lock) {
                    // Completing a task twice throws an IllegalStateException.
                    if (!(!flowTask.complete)) {
                        throw new IllegalStateException("Task is already complete");
                    } else {
                        flowTask.complete = true;
                        flowTask.result = null;
                    }
                }
                // Listeners are flushed outside the lock.
                flowTask.listeners.flush(flowTask);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.zza());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                // The wrapper activity gets a receiver tied to taskSource, and taskSource's task
                // is the one the listener below waits on.
                intent.putExtra("result_receiver", new ReviewResultReceiver(provider.handler, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.task;
            }
            Intrinsics.checkNotNullExpressionValue(flowTask, "provider.launchReviewFlo\u2026activity, request.result)");
            CompletionLambdas completionLambdas = new CompletionLambdas(13);
            PlayExecutor executor = PlayExecutors.DEFAULT;
            ListenerEntry listenerEntry = new ListenerEntry(executor, completionLambdas);
            flowTask.listeners.add(listenerEntry);
            // notifyIfComplete covers a task that has already finished, such as the one built in
            // the zzb() branch.
            flowTask.notifyIfComplete();
        }
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        BaseBarcodeScannerActivity baseBarcodeScannerActivity = (BaseBarcodeScannerActivity) this.owner;
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.argument;
        Intrinsics.checkNotNullParameter(baseBarcodeScannerActivity, "this$0");
        Intrinsics.checkNotNullParameter(barcodeScanner, "$barcodeScanner");
        Object outcome;
        try {
            Image image = imageProxy.getImage();
            // A proxy without an image is handled as a processing failure and is only logged.
            if (image == null) {
                throw new Exception("Unable to process barcode");
            }
            Task task = barcodeScanner.process(InputImage.fromImage(image, imageProxy.imageInfo.getRotation()));
            outcome = task;
            ScanSuccessHandler successHandler = new ScanSuccessHandler(baseBarcodeScannerActivity);
            ListenerAdapter adapter = new ListenerAdapter(6, successHandler);
            outcome.getClass();
            TaskExecutor executor = TaskExecutors.DEFAULT;
            task.addOnSuccessListener(executor, adapter);
            task.addOnFailureListener(executor, new FailureLambdas(11));
            // The proxy is closed once the scan task completes, whether it succeeds or fails.
            task.addOnCompleteListener(new ImageProxyCloser(imageProxy));
        } catch (Throwable throwable) {
            outcome = kotlin.ResultKt.createFailure(throwable);
        }
        // Only errors raised while starting the scan are logged here. Failures of the running task
        // go to its own failure listener.
        Throwable error = ResultSupport.exceptionOrNull(outcome);
        if (error != null) {
            AppLogger.log.error(error, "Unable to process barcode");
        }
    }
}
