/*
 * Returns a coroutine block that, when run, builds a QR bitmap of qrSize from qrContent and posts
 * it to bitmap.
 */
package retail.qr

import qrcode.QrCodeGenerator
import kotlinx.coroutines.CoroutineScope
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel

fun RetailCodeExpandedQrViewModel.generateQr(qrContent: String, qrSize: Int): suspend CoroutineScope.() -> Unit = {
    bitmap.postValue(QrCodeGenerator.createQrCode(qrSize, qrContent))
}
