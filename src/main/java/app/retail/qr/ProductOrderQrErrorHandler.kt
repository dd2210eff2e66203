package app.retail.qr

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

import op.a_2

class ProductOrderQrErrorHandler(private val viewModel: PlayRetailCodeDetailViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Map error and trigger the event.
        viewModel.run { error.value = errorMapper.createError(throwable) }
        // The error is both shown through the view model and logged.
        a_2.a.m(throwable, "Unable to prepare product order QR code.")
    }
}
