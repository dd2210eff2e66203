package main

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import scanner.BaseBarcodeScannerActivity

/**
 * Runs when the camera provider future completes: keeps the provider on the activity, then starts
 * the preview and the barcode analysis.
 */
class IndexedRunnable(
    private val index: Int,
    private val activity: BaseBarcodeScannerActivity,
    private val future: ListenableFuture<ProcessCameraProvider>
) : Runnable {

    override fun run() {
        activity.cameraProvider = future.get()
        activity.startPreview()
        activity.startBarcodeAnalysis()
    }
}
