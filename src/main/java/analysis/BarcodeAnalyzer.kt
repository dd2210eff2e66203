package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import logging.AppLogger
import scanner.BarcodeListHandler
import scanner.BaseBarcodeScannerActivity

/**
 * Hands each camera frame to the ML Kit scanner; found barcodes go to the activity through
 * [BarcodeListHandler]. The frame is closed once the scan task completes.
 */
class BarcodeAnalyzer(
    private val kind: Int,
    private val activity: BaseBarcodeScannerActivity,
    private val scanner: BarcodeScanner
) : ImageAnalysis.Analyzer {

    @androidx.camera.core.ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // Only errors raised while starting the scan are logged here; failures of the running
        // task go to its failure listener.
        runCatching {
            val image = imageProxy.image ?: throw Exception("Unable to process barcode")
            val handler = BarcodeListHandler(activity)
            scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
                .addOnSuccessListener { handler(it) }
                .addOnFailureListener { AppLogger.logger.warn(it, "Unable to process barcode") }
                .addOnCompleteListener { imageProxy.close() }
        }.onFailure {
            AppLogger.log.e(it, "Unable to process barcode")
        }
    }
}
