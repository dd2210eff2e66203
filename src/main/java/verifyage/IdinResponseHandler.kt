/*
 * Acts on the server's answer to an Idin age-verification update. When ageValidated is true, it
 * removes the stored transaction if it is the one just checked, asks for an account refresh,
 * tracks a "geslaagd" validation and fires successEvent. Any other value, null included, tracks
 * "mislukt" and posts a not-verified Error to fetchError. Inside the with block, get, remove and
 * config all resolve against the view model's verifyAgeRepository.
 */
package verifyage

import android.content.Context
import io.reactivex.rxkotlin.subscribeBy
import logging.AppLogger

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class IdinResponseHandler(
    private val viewModel: VerifyAgeViewModel,
    private val transaction: Transaction,
    private val context: Context
) :
    (IdinAgeVerificationUpdateResponse) -> Unit {
    override fun invoke(response: IdinAgeVerificationUpdateResponse) {
        with(viewModel.verifyAgeRepository)
        {
            // ageValidated is nullable, and comparing with true means both false and null take the
            // not-verified branch.
            if (response.ageValidated == true) {
                // drop the stored transaction once it has been verified
                val cachedTransaction = get<Transaction>("idin_transaction", Transaction::class.java)
                // Only an entry with this transaction's id is removed, so a different transaction
                // stored under the same key survives. A missing entry reads as null, and nothing
                // is removed.
                if (cachedTransaction?.id == transaction.id) {
                    remove("idin_transaction")
                }
                // The account now holds the age as checked: the session fetches its details again (past this screen, which
                // closes now), so checkout no longer asks.
                config.refreshAccount().subscribeBy(onError = { AppLogger.warn(it, "Account not refreshed") })
                context.getString(R.string.verify_age_verified).apply {
                    viewModel.trackIdinValidation("geslaagd", this)
                    // successEvent carries no payload; setting null is itself the signal.
                    viewModel.successEvent.setValue(null)
                }
            } else {
                context.getString(R.string.verify_age_initiate_not_verified_title).apply {
                    viewModel.trackIdinValidation("mislukt", this)
                }
                // The Error wraps a new Exception that has no message; the text the user sees
                // comes from the two not-verified string resources.
                viewModel.fetchError.setValue(
                    Error(
                        Exception(),
                        context.getString(R.string.verify_age_initiate_not_verified_message),
                        context.getString(R.string.verify_age_initiate_not_verified_title)
                    )
                )
            }
        }
    }
}
