/*
 * Success callback that publishes product order results into the view model's productOrderResults,
 * where the activity observes them.
 */
package app.barcode

import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel

class ResultPusher(@JvmField val viewModel: ReadBarcodeViewModel) : (ProductOrderResults) -> Unit {

    override fun invoke(productOrderResults: ProductOrderResults) {
        viewModel.productOrderResults.value = productOrderResults
    }
}
