package orders

import app.cache.SubscriptionRepository
import app.cache.VerifyProductSubscriptionContinuation
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse

/**
 * Verifies a subscription order once per subscription of the Single: the blocking verify request runs
 * on the IO dispatcher with the session's token. The order itself is placed by the overview's checkout
 * (SubscriptionRepository.createSubscription under the screen's transaction id).
 */
class SubscriptionOrderPlacer(
    private val repository: SubscriptionRepository,
    private val order: SubscriptionOrder,
    private val accessToken: String?
) : SingleOnSubscribe<LuckyDaySubscriptionChangeResponse> {
    override fun subscribe(emitter: SingleEmitter<LuckyDaySubscriptionChangeResponse>) {
        CoroutineScope(Dispatchers.IO).launch {
            VerifyProductSubscriptionContinuation(emitter, accessToken.orEmpty(), order, repository)()
        }
    }
}
