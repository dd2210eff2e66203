package orders

import app.cache.CreateSubscriptionCoroutine
import app.cache.SubscriptionRepository
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import java.util.UUID

/**
 * Places a subscription order once per subscription of the Single: the blocking create request runs
 * on the IO dispatcher under a new transaction id.
 */
class SubscriptionOrderPlacer(
    private val repository: SubscriptionRepository,
    private val order: SubscriptionOrder,
    private val accessToken: String?
) : SingleOnSubscribe<LuckyDaySubscriptionChangeResponse> {
    override fun subscribe(emitter: SingleEmitter<LuckyDaySubscriptionChangeResponse>) {
        CoroutineScope(Dispatchers.IO).launch {
            CreateSubscriptionCoroutine(repository, UUID.randomUUID().toString(), order, emitter).run()
        }
    }
}
