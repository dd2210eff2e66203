package nl.jalsatra.android.retail.expand

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import retail.qr.loadQrCodeFromId
import app.auth2.DatabaseService
import app.auth2.EventTracker

class RetailCodeExpandedQrViewModel(
    analyticsService: EventTracker,
    val databaseService: DatabaseService
) : TrackingViewModel(analyticsService, 0) {

    val title = MutableLiveData<String>()
    val pbCode = MutableLiveData<String>()
    val qrId = MutableLiveData<Long>()
    val bitmap = MutableLiveData<Bitmap>()

    /**
     * Takes the text to encode and the edge length in pixels.
     */
    fun generateQr(code: String, width: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Square QR image as wide as the given width
            bitmap.postValue(BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, width, width))
        }
    }

    fun loadQrCode(qrId: Long) {
        // The database lookup runs on the IO dispatcher; when no row matches, the bitmap is left
        // unchanged.
        viewModelScope.launch(Dispatchers.IO, block = loadQrCodeFromId(qrId))
    }
}
