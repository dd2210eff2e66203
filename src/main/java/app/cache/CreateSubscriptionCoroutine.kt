/*
 * Sends one subscription-create request to the gateway and reports the outcome through an RxJava
 * SingleEmitter. The request is built from a SubscriptionOrder, the repository's HTTP client and
 * the session's access token. The call blocks whichever thread invokes run. Either the success or
 * the error is then posted to the emitter from a fresh main-dispatcher coroutine. Client and
 * server failures are turned into app error pairs before they are emitted; any other exception is
 * passed on unchanged.
 */
package app.cache

import app.mapping.toPlayingDays
import app.mapping.toSubscriptionClientErrorPair
import app.mapping.toSubscriptionServerErrorPair
import app.config.gatewayApiUrl
import logging.AppLogger
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import java.util.UUID

/**
 * Each instance carries a single request. The emitter is supplied by whoever created the Single,
 * and only run signals it.
 */
internal class CreateSubscriptionCoroutine(
    private val repository: SubscriptionRepository,
    private val transactionId: String,
    private val order: SubscriptionOrder,
    private val emitter: SingleEmitter<LuckyDaySubscriptionChangeResponse>
) {
    /**
     * Runs the network call synchronously, so callers must invoke it off the main thread; only the
     * emitter callbacks are moved to Main.
     */
    fun run() {
        // Stays null whenever a catch branch runs, which keeps onSuccess from firing after an
        // error has been emitted.
        var result: LuckyDaySubscriptionChangeResponse? = null

        // A transactionId that is not a valid UUID makes UUID.fromString throw
        // IllegalArgumentException. The generic Exception branch catches it and emits it as-is.
        try {
            result =
                DefaultApi(
                    repository.gatewayConfig.environment.gatewayApiUrl + "subscription-mgmt-experience",
                    repository.okHttpClient
                )
                    .createProductSubscription(
                        transactionId = UUID.fromString(transactionId),
                        productSubscriptionCreateRequestBody = ProductSubscriptionCreateRequestBody(
                            saleDetails = SaleDetails(salesChannelId = "Online", subSalesChannelId = "App", subSalesChannelSource = "App"),
                            subscriptionItems = order.tickets.map {
                                // Each order ticket becomes one subscription item. When the order
                                // has no subscription options, every item gets an empty
                                // playingDays array.
                                ProductSubscriptionCreateRequestBodySubscriptionItems(
                                    ticketPreferences = LuckyDayTicketPreferencesCreateInput(
                                        numbers = it.numbers.toTypedArray(),
                                        stakeFactor = it.stake / 150,
                                        addOn = it.addOn,
                                        playingDays = order.subscriptionOptions?.toPlayingDays() ?: emptyArray(),
                                        quickPicked = it.quickPicked
                                    ),
                                    promotions = arrayOf()
                                )
                            }.toTypedArray()
                        ),
                        authorization = repository.sessionStore.accessToken,
                        productSubscriptionCreate = null,
                        sessionId = null,
                        productId = null
                    )
        } catch (e: ClientException) {
            // The two specific catches must stay ahead of the Exception catch, or their failures
            // would skip the error-pair mapping.
            AppLogger.logger.logException(e)
            // Each signal gets its own new scope on Dispatchers.Main, and nothing keeps a
            // reference to it, so the launch cannot be cancelled from here.
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toSubscriptionClientErrorPair())
            }
        } catch (e: ServerException) {
            // Server failures are logged first and then mapped through their own converter,
            // separately from client failures.
            AppLogger.logger.logException(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toSubscriptionServerErrorPair())
            }
        } catch (e: Exception) {
            // Any other failure, including a bad UUID or a network error, reaches the emitter
            // unwrapped.
            AppLogger.logger.logException(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e)
            }
        }

        // This is reached only when no exception escaped the API call, so exactly one terminal
        // signal is sent in that case.
        if (result != null) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(result)
            }
        }
    }
}
