/*
 * After logging the failure, moves a positive position value into stakeAmount, resets position to
 * 0 and recalculates prices.
 */
package app.play

class GameInfoErrorHandler(
    val viewModel: NumberSelectionViewModel
) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        timber.log.Timber.w(it, "Unable to get game info")

        val number = viewModel.position.value ?: 0
        if (number > 0) {
            viewModel.stakeAmount.value = viewModel.position.value
            viewModel.position.value = 0
        }

        viewModel.updatePrices()
    }
}
