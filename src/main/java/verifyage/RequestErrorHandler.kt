/*
 * Logs a failed request, then publishes to the view model's unfinishedError the Error that its
 * ErrorMapper builds from the throwable.
 */
package verifyage

import logging.AppLogger

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class RequestErrorHandler(private val viewModel: VerifyAgeViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.instance.error(throwable, "Unable to get request.")
        viewModel.unfinishedError.setValue(
            viewModel.errorMapper.createError(
                throwable
            )
        )
    }
}
