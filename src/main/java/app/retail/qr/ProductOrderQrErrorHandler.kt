/*
 * Error callback for preparing the product order QR code: it maps the throwable into the view
 * model's error, then logs it.
 */
package app.retail.qr

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

import timber.log.Timber

class ProductOrderQrErrorHandler(private val viewModel: PlayRetailCodeDetailViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Map error and trigger the event.
        viewModel.run { error.value = errorMapper.createError(throwable) }
        Timber.e(throwable, "Unable to prepare product order QR code.")
    }
}
