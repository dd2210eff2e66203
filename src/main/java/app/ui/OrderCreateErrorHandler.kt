/*
 * Error callback for order creation: it logs the throwable, then publishes the mapped error on the
 * deposit view model's error stream.
 */
package app.ui

import logging.AppLogger as Logger
import nl.jalsatra.android.payment.DepositViewModel

class OrderCreateErrorHandler(
    val viewModel: DepositViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Logger.error(error, "Unable to create order!")

        viewModel.error.setValue(viewModel.errorMapper.createError(error))
    }
}
