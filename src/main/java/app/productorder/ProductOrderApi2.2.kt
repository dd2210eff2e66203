package app.productorder

import app.cache.CacheErrors
import app.config.getGatewayApiUrl
import app.database.DatabaseService
import app.logging.AppLogger
import app.mapping.toProductOrder
import app.mapping.toProductOrderCreated
import app.mapping.toTickets
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * Each call builds a new generated ProductOrderApi client from the current endpoint. An endpoint
 * switch therefore takes effect on the next request.
 */
class ProductOrderApi2(
    private val databaseService: DatabaseService,
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
) {
    // ######## Purchasing lifecycle ########
    fun productOrderPrepare(
        order: ProductOrder,
        token: String,
    ): Single<String> {
        // The coroutine is not tied to the emitter, so disposing the Single does not cancel the
        // request.
        return Single.create<String> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Runs the network call on the IO dispatcher. Every result, success or error, is
                // then posted to the Main dispatcher before it reaches the emitter.
                PrepareCoroutine(this@ProductOrderApi2, token, emitter, order).run()
            }
        }
    }

    private class PrepareCoroutine(
        private val productOrderApi: ProductOrderApi2,
        private val token: String,
        private val emitter: SingleEmitter<String>,
        private val order: ProductOrder,
    ) {
        fun run() {
            // The try yields null on any failure. The error handler has already been launched by
            // then, so the success branch below runs only when the call returned normally.
            val response = try {
                ProductOrderApi(
                    basePath = getGatewayApiUrl(productOrderApi.endpointService.currentEndpoint()) + "game-experience/luckyday",
                    client = productOrderApi.client,
                ).productOrderPrepare(
                    productOrderPrepareRequest = ProductOrderPrepareRequest(
                        numberOfDraws = order.numberOfDraws,
                        tickets = order.tickets.toTickets()
                    )
                )
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PrepareClientErrorHandler(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PrepareServerErrorHandler(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            } catch (e: Exception) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PrepareExceptionHandler(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            }

            // A non-null response is the only path to onSuccess. Each run therefore emits exactly
            // one terminal event, either success or error.
            response?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    PrepareTokenCoroutine(
                        emitter = emitter,
                        response = it,
                        token = token
                    ).run()
                }
            }
        }
    }

    /**
     * The three prepare error handlers forward the original exception unchanged. This differs from
     * purchase and verify, which wrap their errors in CacheErrors types.
     */
    private class PrepareClientErrorHandler(
        private val emitter: SingleEmitter<String>,
        private val e: ClientException,
    ) {
        fun run() {
            emitter.onError(e)
        }
    }

    private class PrepareServerErrorHandler(
        private val emitter: SingleEmitter<String>,
        private val e: ServerException,
    ) {
        fun run() {
            emitter.onError(e)
        }
    }

    private class PrepareExceptionHandler(
        private val emitter: SingleEmitter<String>,
        private val e: Exception,
    ) {
        fun run() {
            emitter.onError(e)
        }
    }

    private class PrepareTokenCoroutine(
        private val emitter: SingleEmitter<String>,
        private val response: ProductOrderPrepareResponse,
        private val token: String,
    ) {
        // Emits the QR payload built from the prepare id and the token
        fun run() {
            // Builds the QR payload by hand with string templates, so quotes in the token or
            // prepare id are not escaped. A null prepare id becomes an empty value, giving "QR01|"
            // with nothing after the bar.
            val body = "{\"bets\": \"QR01|${response.productOrderPrepareId.orEmpty()}\", \"token\": \"$token\"}"
            emitter.onSuccess(body)
        }
    }

    fun purchase(
        order: ProductOrder,
        token: String,
        transactionId: String,
    ): Single<ProductOrderCreated> {
        return Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                PurchaseCoroutine(this@ProductOrderApi2, token, transactionId, order, emitter).run()
            }
        }
    }

    private class PurchaseCoroutine(
        private val productOrderApi: ProductOrderApi2,
        private val token: String,
        private val transactionId: String,
        private val order: ProductOrder,
        private val emitter: SingleEmitter<ProductOrderCreated>,
    ) {
        fun run() {
            val response = try {
                ProductOrderApi(
                    basePath = getGatewayApiUrl(productOrderApi.endpointService.currentEndpoint()) + "game-experience/luckyday",
                    client = productOrderApi.client
                ).productOrderCreate(
                    token = token,
                    transactionId = UUID.fromString(transactionId),
                    productOrder = order.toProductOrder(),
                    channel = ProductOrderApi.Channel_productOrderCreate.MOBILE
                )
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseClientErrorCoroutine(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseServerErrorCoroutine(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            } catch (e: Exception) {
                // Any other failure drops the original exception and emits a CacheExpiredException
                // with no message. The cause is kept only in the log.
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseFailureCoroutine(
                        emitter = emitter
                    ).run()
                }
                null
            }

            // Hands over order.tickets as well as the response, so the created order is built from
            // the tickets that were sent.
            response?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseCreatedCoroutine(
                        productOrderApi = productOrderApi,
                        emitter = emitter,
                        response = it,
                        order = order
                    ).run()
                }
            }
        }
    }

    private class PurchaseClientErrorCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
        private val e: ClientException,
    ) {
        fun run() {
            // When the response is a ClientError, its body text is carried in the exception.
            // Otherwise the exception has a null message. Either way, purchase client errors
            // surface as CacheExpiredException.
            if (e.response is ClientError<*>) {
                emitter.onError(CacheErrors.CacheExpiredException(
                    (e.response as ClientError<*>).body.toString()
                ))
            } else {
                emitter.onError(CacheErrors.CacheExpiredException(null))
            }
        }
    }

    private class PurchaseServerErrorCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
        private val e: ServerException,
    ) {
        fun run() {
            // Server errors follow the same rule as client errors: the body text is used when it
            // is available, and the result is still a CacheExpiredException.
            if (e.response is ServerError<*>) {
                emitter.onError(CacheErrors.CacheExpiredException(
                    (e.response as ServerError<*>).body.toString()
                ))
            } else {
                emitter.onError(CacheErrors.CacheExpiredException(null))
            }
        }
    }

    private class PurchaseFailureCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
    ) {
        fun run() {
            emitter.onError(CacheErrors.CacheExpiredException(null))
        }
    }

    /**
     * This is the only success handler that suspends. It is launched on Main, so the refresh
     * begins on the main dispatcher.
     */
    private class PurchaseCreatedCoroutine(
        private val productOrderApi: ProductOrderApi2,
        private val emitter: SingleEmitter<ProductOrderCreated>,
        private val response: ProductOrderCreateResponse,
        private val order: ProductOrder,
    ) {
        /**
         * Waits for the database call to finish before emitting the created order.
         */
        suspend fun run() {
            // Runs before onSuccess so subscribers see the subscription store already refreshed.
            // This is a suspend call, so the order holds because the caller awaits it inside the
            // Main coroutine.
            productOrderApi.databaseService.subscriptionStore.refresh()
            val createdOrder = response.toProductOrderCreated(order.tickets)
            emitter.onSuccess(createdOrder)
        }
    }

    // ######## Verify lifecycle ########
    fun verify(
        order: ProductOrder,
        token: String,
    ): Single<ProductOrderCreated> {
        return Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                VerifyCoroutine(this@ProductOrderApi2, token, order, emitter).run()
            }
        }
    }

    private class VerifyCoroutine(
        private val productOrderApi: ProductOrderApi2,
        private val token: String,
        private val order: ProductOrder,
        private val emitter: SingleEmitter<ProductOrderCreated>,
    ) {
        fun run() {
            val response = try {
                ProductOrderApi(
                    basePath = getGatewayApiUrl(productOrderApi.endpointService.currentEndpoint()) + "game-experience/luckyday",
                    client = productOrderApi.client
                ).productOrderVerify(
                    token = token
                )
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    VerifyClientErrorCoroutine(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    VerifyServerErrorCoroutine(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                null
            } catch (e: Exception) {
                // Unexpected verify failures lose their cause here, just as the purchase path
                // does.
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    VerifyFailureCoroutine(
                        emitter = emitter
                    ).run()
                }
                null
            }

            response?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    // Success is emitted inline on Main, with no database refresh, unlike
                    // purchase.
                    emitter.onSuccess(it.toProductOrderCreated(order.tickets))
                }
            }
        }
    }

    private class VerifyClientErrorCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
        private val e: ClientException,
    ) {
        fun run() {
            // Verify errors map to VerificationFailedException in the same way purchase errors map
            // to CacheExpiredException: the body text when there is one, null otherwise.
            if (e.response is ClientError<*>) {
                emitter.onError(CacheErrors.VerificationFailedException(
                    (e.response as ClientError<*>).body.toString()
                ))
            } else {
                emitter.onError(CacheErrors.VerificationFailedException(null))
            }
        }
    }

    private class VerifyServerErrorCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
        private val e: ServerException,
    ) {
        fun run() {
            if (e.response is ServerError<*>) {
                emitter.onError(CacheErrors.VerificationFailedException(
                    (e.response as ServerError<*>).body.toString()
                ))
            } else {
                emitter.onError(CacheErrors.VerificationFailedException(null))
            }
        }
    }

    private class VerifyFailureCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
    ) {
        fun run() {
            emitter.onError(CacheErrors.VerificationFailedException(null))
        }
    }
}
