/*
 * On a failed subscription check, clears the price text, shows the mapped error message as the
 * title and blocks ordering.
 */
package app.play

internal class OrderErrorHandler(private val orderViewModel: TicketOrderViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        orderViewModel.errorText.value = ""
        val error = orderViewModel.errorMapper.createError(e)
        orderViewModel.title.value = error.errorMessage
        orderViewModel.canPlaceOrder.value = false
    }
}
