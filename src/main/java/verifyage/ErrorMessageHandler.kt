/*
 * Handles a failed update during age verification. It logs the throwable, tracks a "mislukt" Idin
 * validation with the unfinished-title text, and then has the view model report the unfinished
 * transaction using the context.
 */
package verifyage

import android.content.Context

import logging.AppLogger

import nl.delotto.luckyday.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class ErrorMessageHandler(
    private val viewModel: VerifyAgeViewModel,
    private val context: Context
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.instance.error(e, "Unable to update data.")
        context.getString(R.string.verify_age_initiate_unfinished_title).apply {
            viewModel.trackIdinValidation("mislukt", this)
            viewModel.reportUnfinishedTransaction(context)
        }
    }
}
