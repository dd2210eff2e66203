/*
 * Runs each camera frame through an ML Kit barcode scanner. analyze treats owner as the scanner
 * activity and argument as the BarcodeScanner, builds an InputImage from the frame's media image
 * and rotation, and starts processing. Results reach a BarcodeListHandler and failures a warning
 * log, both on the main thread. Errors raised before the task exists become a Kotlin Result
 * failure and are logged as errors.
 */
package app.camera;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import scanner.BarcodeListHandler;
import scanner.BaseBarcodeScannerActivity;

// The camera frame analyzer of the barcode scanner; the library callbacks once merged into this
// class are dropped.
public final class DelegatingCallback implements ImageAnalysis.Analyzer {
    public final Object owner;
    public final Object argument;
    public final int kind;

    /**
     * The owner is the scanner activity and the argument its ML Kit scanner.
     */
    public DelegatingCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    @androidx.camera.core.ExperimentalGetImage
    public final void analyze(ImageProxy imageProxy) {
        BaseBarcodeScannerActivity baseBarcodeScannerActivity = (BaseBarcodeScannerActivity) this.owner;
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.argument;
        // These checks run outside the try, so a null owner or scanner throws out of analyze
        // instead of being logged.
        Intrinsics.checkNotNullParameter(baseBarcodeScannerActivity, "this$0");
        Intrinsics.checkNotNullParameter(barcodeScanner, "$barcodeScanner");
        Object outcome;
        try {
            Image image = imageProxy.getImage();
            // A proxy without an image is handled as a processing failure: it is logged and closed.
            if (image == null) {
                throw new Exception("Unable to process barcode");
            }
            Task<List<com.google.mlkit.vision.barcode.common.Barcode>> task = barcodeScanner.process(InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees()));
            outcome = task;
            BarcodeListHandler successHandler = new BarcodeListHandler(baseBarcodeScannerActivity);
            outcome.getClass();
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successHandler::invoke);
            task.addOnFailureListener(executor, e -> AppLogger.logger.warn(e, "Unable to process barcode"));
            // The frame is closed only after the task finishes, whether it succeeded or failed;
            // CameraX gives the analyzer no further frames until it is closed.
            task.addOnCompleteListener(done -> imageProxy.close());
        } catch (Throwable throwable) {
            // No completion listener exists on this path, so the frame is closed here instead.
            outcome = kotlin.ResultKt.createFailure(throwable);
            imageProxy.close();
        }
        // On the success path outcome holds the Task, so nothing is logged here; later scanner
        // failures go to the warning listener.
        Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (error != null) {
            AppLogger.log.error(error, "Unable to process barcode");
        }
    }
}
