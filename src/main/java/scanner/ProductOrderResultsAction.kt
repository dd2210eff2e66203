/*
 * Passes the current order results to onProductOrderResults and does nothing while they are null.
 */
package scanner

class ProductOrderResultsAction(private val activity: BaseScanTicketActivity) : (() -> Unit) {

    override fun invoke() {
        activity.scanTicketViewModel.productOrderResults.value?.let(activity::onProductOrderResults)
    }
}
