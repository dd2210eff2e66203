/*
 * Builds a QR bitmap from content at the given size for the retail code detail screen.
 */
package app.retail.qr

import qrcode.QrCodeGenerator

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

class GenerateQrCodeCoroutine(
    private val viewModel: PlayRetailCodeDetailViewModel,
    private val content: String,
    private val size: Int
) {

    suspend operator fun invoke() {
        // Uses postValue, so this can be called off the main thread.
        viewModel.qrBitmap.postValue(QrCodeGenerator.createQrCode(size, content))
    }
}
