/*
 * Runs a subscription verification request and reports its outcome to an RxJava SingleEmitter. The
 * invoke call builds a DefaultApi client from the repository's gateway settings and sends one
 * subscription item for each ticket in the order. Any exception is logged and turned into an
 * emitter error. Both errors and the success value are delivered through coroutines launched on
 * Dispatchers.Main, so invoke can return before the emitter is notified.
 */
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
import io.reactivex.SingleEmitter
import app.config.gatewayApiUrl
import app.mapping.toSubscriptionClientErrorPair
import app.mapping.toPlayingDays
import app.mapping.toSubscriptionServerErrorPair
import logging.AppLogger

class VerifyProductSubscriptionContinuation(
    private val emitter: SingleEmitter<LuckyDaySubscriptionChangeResponse>,
    private val reference: String,
    private val subscriptionOrder: SubscriptionOrder,
    private val repository: SubscriptionRepository
) {

    suspend operator fun invoke() {
        // This stays null on every failure path, so the success block below is skipped after an
        // error and an error is never followed by a success.
        var response: LuckyDaySubscriptionChangeResponse? = null
        // The client and server exceptions are caught before the general Exception so they are
        // mapped to their subscription error pairs; any other exception reaches the emitter
        // unchanged.
        try {
            // The client is rebuilt on each call. The path suffix is appended to gatewayApiUrl
            // with no separator, and the repository's OkHttpClient is reused.
            val api = DefaultApi("${repository.gatewayConfig.environment.gatewayApiUrl}subscription-mgmt-experience", repository.okHttpClient)

            // The sale channel values are fixed. Each ticket's stakeFactor is its stake divided by
            // 150, so a stake of 300 gives 2. All tickets share the order's playing days, or an
            // empty array when subscriptionOptions is null.
            response = api.verifyProductSubscription(
                Body(
                    saleDetails = SaleDetails(
                        salesChannelId = "Online",
                        subSalesChannelId = "App",
                        subSalesChannelSource = "App"
                    ),
                    subscriptionItems = subscriptionOrder.tickets.map { ticket ->
                        ProductSubscriptionCreateRequestBodySubscriptionItems(
                            LuckyDayTicketPreferencesCreateInput(
                                numbers = ticket.numbers.toTypedArray(),
                                stakeFactor = (ticket.stake / 150),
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
            AppLogger.logger.logException(e)
            // The error is delivered from a new coroutine on the main dispatcher rather than from
            // the calling thread.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toSubscriptionClientErrorPair()) }
        } catch (e: ServerException) {
            AppLogger.logger.logException(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toSubscriptionServerErrorPair()) }
        } catch (e: Exception) {
            AppLogger.logger.logException(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
        }

        // The result is handed to the emitter on the main thread
        if (response != null) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(response)
            }
        }
    }
}
