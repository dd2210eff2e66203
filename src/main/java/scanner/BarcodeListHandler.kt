/*
 * Feeds the raw value of each detected barcode, in list order, to the owning scanner activity;
 * null, empty or whitespace-only values are skipped.
 */
package scanner

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeListHandler(private val owner: BaseBarcodeScannerActivity) : (List<Barcode>) -> Unit {

    override fun invoke(barcodes: List<Barcode>) {
        for (barcode in barcodes) {
            barcode.rawValue?.takeIf { it.isNotEmpty() }
                ?.takeIf { !it.isBlank() }
                ?.let { owner.onBarcodeDetected(it) }
        }
    }
}
