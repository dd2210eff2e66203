/*
 * Success callback that stores the prepared product order code in the view model's pbCode, then
 * logs a debug line.
 */
package app.retail.qr

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

import timber.log.Timber

class ProductOrderQrSuccessHandler(private val viewModel: PlayRetailCodeDetailViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.pbCode.value = it
        Timber.d("product order QR code prepared")
    }
}
