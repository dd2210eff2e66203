package app.retail.qr

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

import op.a_2

class ProductOrderQrSuccessHandler(private val viewModel: PlayRetailCodeDetailViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Direct assignment, so this must run on the main thread.
        viewModel.pbCode.value = it
        a_2.a.b("product order QR code prepared")
    }
}
