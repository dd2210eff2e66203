/*
 * Base activity that drives the back camera through CameraX with two use cases: a preview shown in
 * a PreviewView and an image analysis stream that ML Kit scans for QR and PDF417 codes. Subclasses
 * supply onBarcodeDetected and must set cameraProvider before calling startPreview or
 * startBarcodeAnalysis, because neither binds anything while it is null. Each start call unbinds
 * the use case it bound last time before binding a new one to this activity's lifecycle.
 */
package scanner

import app.camera.DelegatingCallback
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.ui.base.BaseActivity
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import app.databinding.ScanTicketBinding
import logging.AppLogger
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BaseBarcodeScannerActivity : BaseActivity<ScanTicketBinding>() {

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    /**
     * Null until it is set elsewhere; both start methods bind nothing while it is null.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Holds the current image analysis use case, so the next call to startBarcodeAnalysis can
     * unbind it.
     */
    var camera: ImageAnalysis? = null
    var preview: Preview? = null
    var previewView: PreviewView? = null
    private var analysisExecutor: ExecutorService? = null
    private var barcodeScanner: BarcodeScanner? = null

    abstract fun onBarcodeDetected(barcode: String)

    /**
     * The executor and scanner are owned here and released before the base teardown; shutdown lets
     * a running task finish but rejects new ones.
     */
    override fun onDestroy() {
        analysisExecutor?.shutdown()
        barcodeScanner?.close()
        super.onDestroy()
    }

    fun startBarcodeAnalysis() {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_PDF417)
            .build()
        val scanner = BarcodeScanning.getClient(options)
        // Without a bound camera provider there is nothing to attach analysis to, so the scanner
        // client is closed unused.
        val cameraProvider = cameraProvider ?: return scanner.close()
        camera?.let { usecase ->
            cameraProvider.unbind(usecase)
        }
        analysisExecutor?.shutdown()
        barcodeScanner?.close()
        barcodeScanner = scanner
        val builder = ImageAnalysis.Builder()
        val imageAnalysis = builder.build()
        camera = imageAnalysis
        val analyzer = DelegatingCallback(6, this, scanner)
        // A single background thread analyzes frames one at a time, away from the main thread.
        val executor = Executors.newSingleThreadExecutor()
        analysisExecutor = executor
        imageAnalysis.setAnalyzer(executor, analyzer)

        // bindToLifecycle throws when no back camera matches or the use case cannot be bound; the
        // failure is only logged, and camera still points at the unbound use case.
        runCatching {
            this.cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalysis)
        }.onFailure {
            AppLogger.logger.warn(it, "Unable to analyze barcode")
        }
    }

    fun startPreview() {
        // Each call adds another PreviewView to the container, and earlier views are not removed.
        preview?.let { cameraProvider?.unbind(it) }
        val view = PreviewView(this)
        previewView = view
        binding.cameraPreview.addView(
            view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.surfaceProvider)
        this.preview = preview

        runCatching {
            cameraProvider?.bindToLifecycle(this, cameraSelector, preview)
        }.onFailure {
            AppLogger.logger.warn(it, "Unable to start camera preview")
        }
    }
}
