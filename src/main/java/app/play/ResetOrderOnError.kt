/*
 * On a failed product-order check, clears the price text and blocks ordering.
 */
package app.play

class ResetOrderOnError(private val orderViewModel: TicketOrderViewModel) : Function1<Throwable, Unit> {
    override fun invoke(value: Throwable) {
        orderViewModel.errorText.value = ""
        orderViewModel.canPlaceOrder.value = false
    }
}
