package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody as Body
import nl.jalsatra.android.core.data.repository.SubscriptionRepository
import io.reactivex.SingleEmitter
import app.config.getGatewayApiUrl
import app.mapping.toClientErrorPair
import app.mapping.toPlayingDays
import app.mapping.toServerErrorPair

/**
 * Verifies a subscription order against the subscription API and reports the outcome through an Rx
 * SingleEmitter, so callers can treat it as a Single.
 */
class VerifyProductSubscriptionContinuation(
    private val emitter: SingleEmitter<LuckyDaySubscriptionChangeResponse>,
    private val reference: String,
    private val subscriptionOrder: SubscriptionOrder,
    private val repository: SubscriptionRepository
) {

    /**
     * Exactly one of onError or onSuccess is called: a caught exception leaves response null,
     * which skips the success branch.
     */
    suspend operator fun invoke() {
        var response: LuckyDaySubscriptionChangeResponse? = null
        try {
            // The base URL comes from the configured gateway environment with the service path
            // appended, so the environment URL must end in a separator.
            val api = DefaultApi("${getGatewayApiUrl(repository.gatewayConfig.environment())}subscription-mgmt-experience", repository.okHttpClient)

            response = api.verifyProductSubscription(
                Body(
                    sale = SaleDetails(
                        salesChannel = "Online",
                        legalOwner = "App",
                        channelSpecification = "App"
                    ),
                    subscriptionItems = subscriptionOrder.tickets.map { ticket ->
                        ProductSubscriptionCreateRequestBodySubscriptionItems(
                            LuckyDayTicketPreferencesCreateInput(
                                chosenNumbers = ticket.numbers.toTypedArray(),
                                numberOfLines = (ticket.stake / 150),
                                addOn = ticket.addOn,
                                playingDays = subscriptionOrder.subscriptionOptions?.toPlayingDays()
                                    ?: emptyArray(),
                                quickPicked = ticket.quickPicked
                            ),
                            arrayOf()
                        )
                    }.toTypedArray()
                )
                ,
                reference,
                null,
                null,
                null
            )

        } catch (e: ClientException) {
            // Client errors are mapped to a client error pair before they are emitted, so callers
            // can tell them apart from server errors.
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toClientErrorPair()) }
        } catch (e: ServerException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toServerErrorPair()) }
        } catch (e: Exception) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
        }

        // The result is handed to the emitter on the main thread
        if (response != null) {
            // The success value is emitted on the main dispatcher, the same as the errors, so
            // subscribers always receive it on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(response)
            }
        }
    }
}
