/*
 * Callback for a failed payment that maps the throwable and publishes it on the view model's error
 * stream.
 */
package app.ui

import nl.jalsatra.android.payment.DepositViewModel

class PaymentErrorHandler(
    val viewModel: DepositViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.error.setValue(viewModel.errorMapper.createError(error))
    }
}
