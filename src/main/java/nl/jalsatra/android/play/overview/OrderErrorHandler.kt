package nl.jalsatra.android.play.overview

import logging.AppLogger
import app.error2.ApiException
import retrofit2.HttpException

/**
 *   Handles errors that occur while creating an order.
 *
 *   @param model The view model that receives the resulting checkout state and error.
 */
class OrderErrorHandler(
    model: PlayOverviewViewModel,
) : (Throwable) -> Unit {
    val viewModel: BasePlayOverviewViewModel = model

    override fun invoke(throwable: Throwable) {
        val errorBody = when (throwable) {
            is HttpException -> {
                // The error body can only be read once, so it is captured here and passed to the
                // error mapper.
                val body = throwable.response()?.errorBody()?.string()
                // Only HTTP and API failures reset the checkout state; other errors leave it as it
                // was.
                viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
                body
            }
            is ApiException -> {
                viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
                throwable.errorBody
            }
            else -> null
        }
        AppLogger.e(throwable, "Unable to create order!")
        // The error mapper gets the raw body, or null when the failure carried no body.
        viewModel.error.value = viewModel.errorMapper.createError(throwable, errorBody)
    }
}
