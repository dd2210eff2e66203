/*
 * Handles the response that starts an Idin transaction. It stores a Transaction under the
 * idin_transaction key, built from the view model's session id, the response's transaction id and
 * provider reference, and the bank the user chose. It then publishes the response to idinResponse.
 * IdinResponseHandler later compares this stored entry by id and removes it.
 */
package verifyage

import java.util.concurrent.TimeUnit

import app.cache.BaseCache

import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class TransactionInitiateHandler(
    private val viewModel: VerifyAgeViewModel,
    private val verifyOption: VerifyOption
) :
    (IdinTransactionInitiateResponse) -> Unit {
    /**
     * TimeUnit turns the one hour into 3600 seconds of lifetime. The key must match the one
     * IdinResponseHandler reads and removes.
     */
    override fun invoke(it: IdinTransactionInitiateResponse) {
        // keep the started transaction for one hour
        BaseCache.putWithoutUser(
            viewModel.verifyAgeRepository, "idin_transaction", Transaction::class.java,
            Transaction(
                viewModel.sessionId,
                it.transactionId,
                it.providerReference,
                verifyOption
            ),
            TimeUnit.HOURS.toSeconds(1)
        )
        viewModel.idinResponse.setValue(it)
    }
}
