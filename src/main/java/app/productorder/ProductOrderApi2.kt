/*
 * Turns retail ticket, product order and checkout gateway calls into RxJava Singles for the app's
 * ticket and purchase flows. A Single does nothing until it is subscribed. On subscribe it
 * launches a coroutine that makes one blocking client call and then passes the outcome to the
 * emitter. Every flow catches three kinds of failure in this order: ClientException,
 * ServerException, then any other Exception. Each is logged and then mapped to an error pair, a
 * CacheErrors type, or passed through as is. The older flows use nested task and callback classes
 * that launch a fresh Main coroutine per outcome, while the checkout and ticket methods further
 * down switch with withContext(Dispatchers.Main). The purchase and addTicket success paths clear
 * databaseService.subscriptionStore before emitting.
 */
package app.productorder

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import app.mapping.toClientErrorPair
import app.mapping.toServerErrorPair
import logging.AppLogger
import app.config.gatewayApiUrl
import java.util.UUID
import app.cache.CacheErrors
import app.mapping.toProductOrder
import app.mapping.toProductOrderCreated
import app.mapping.toTickets
import io.reactivex.Single
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import okhttp3.OkHttpClient
import app.auth.AssociateRequest
import app.auth2.DatabaseService
import app.auth2.EndpointService
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.openapi.apis.CheckoutApi
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest

/**
 * Holds the emitter callbacks and request tasks for retail ticket calls. Every emitter call is
 * made from a coroutine on Dispatchers.Main.
 *
 * Each call builds a new generated ProductOrderApi client from the current endpoint. An endpoint
 * switch therefore takes effect on the next request.
 *
 * Each method wraps one gateway call in a Single. The call runs in a coroutine on Dispatchers.IO,
 * and its result or mapped error is emitted on the main thread.
 */
open class ProductOrderApi2(
    val endpointService: EndpointService,
    val client: OkHttpClient,
    val databaseService: DatabaseService
) {
    /**
     * The scope is created per call and is not tied to the emitter, so disposing the Single does
     * not cancel a request that has already started.
     */
    companion object {
        /** Runs [AssociateTask] off the main thread for the emitter of a Single (authentication.ReLoginSource). */
        @JvmStatic
        fun associateEmitter(api: ProductOrderApi2, ticketId: String?, request: AssociateRequest, emitter: SingleEmitter<Int>) {
            // @JvmStatic lets Java callers reach this as a plain static method on
            // ProductOrderApi2, without going through Companion.
            CoroutineScope(Dispatchers.IO).launch { AssociateTask(api, ticketId, request, emitter).invokeSuspend() }
        }
    }

    /**
     * Serves SingleEmitter<DrawResultsBundle>, the type built by getMyProductOrders, and converts
     * the client failure through toClientErrorPair before emitting it.
     */
    class ProductOrdersClientErrorCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val exception: ClientException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toClientErrorPair())
        }
    }
    /**
     * Same as the client variant, but the server failure goes through toServerErrorPair.
     */
    class ProductOrdersServerErrorCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val exception: ServerException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toServerErrorPair())
        }
    }
    /**
     * Failures that are neither client nor server exceptions reach the subscriber unmapped.
     */
    class ProductOrdersExceptionCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val exception: Exception) {
        suspend fun invokeSuspend() {
            emitter.onError(exception)
        }
    }
    /**
     * The raw combined draw-results response is turned into the domain bundle through
     * DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse before it is emitted.
     */
    class ProductOrdersSuccessCallback(private val emitter: SingleEmitter<DrawResultsBundle>, private val response: MyCombinedRetailDrawResultsResponse) {
        suspend fun invokeSuspend() {
            emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(response))
        }
    }
    /**
     * Links one ticket to an anonymous user. Only user.anonymousUserId is sent in the request
     * body, and the response of the call is not read.
     */
    class AssociateTask(
        private val api: ProductOrderApi2,
        private val ticketId: String?,
        private val user: AssociateRequest,
        private val emitter: SingleEmitter<Int>
    ) {
        suspend fun invokeSuspend() {
            try {
                val retailTicketsApi = RetailTicketsApi(
                    api.endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                    api.client
                )
                // A null ticketId is still sent, as an empty string, rather than skipping the
                // call.
                retailTicketsApi.retailTicketAssociate(ticketId ?: "", RetailTicketAssociateRequest(user.anonymousUserId))
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toClientErrorPair()) }
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toServerErrorPair()) }
            } catch (e: Exception) {
                AppLogger.error(e)
                // Unlike the two typed branches above, the exception is handed on without being
                // mapped to an error pair.
                CoroutineScope(Dispatchers.Main).launch { AssociateExceptionCallback(emitter, e).invokeSuspend() }
            }
            // Posted after every outcome, also after an error was posted
            CoroutineScope(Dispatchers.Main).launch { AssociateSuccessCallback(emitter).invokeSuspend() }
        }
    }
    class AssociateExceptionCallback(private val emitter: SingleEmitter<Int>, private val exception: Exception) {
        suspend fun invokeSuspend() {
            emitter.onError(exception)
        }
    }
    /**
     * Carries no response data; the Int it emits is a constant.
     */
    class AssociateSuccessCallback(private val emitter: SingleEmitter<Int>) {
        suspend fun invokeSuspend() {
            emitter.onSuccess(0)
        }
    }
    /**
     * Removes a retail ticket identified by the optional ticket id and the ticket code. The
     * anonymous user id goes in the request body.
     */
    class DeleteTicketTask(
        private val api: ProductOrderApi2,
        private val ticketId: String?,
        private val ticketCode: String,
        private val anonymousUserId: String,
        private val emitter: SingleEmitter<Boolean>
    ) {
        suspend fun invokeSuspend() {
            try {
                val retailTicketsApi = RetailTicketsApi(
                    api.endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                    api.client
                )
                // UUID.fromString throws IllegalArgumentException for a malformed ticketId. That
                // happens inside the try, so it ends in the generic Exception branch and
                // DeleteTicketExceptionCallback. A null ticketId is sent as null.
                retailTicketsApi.retailTicketDelete(
                    if (ticketId != null) UUID.fromString(ticketId) else null,
                    ticketCode,
                    RetailTicketDeleteRequest(anonymousUserId)
                )
            } catch (e: ClientException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { DeleteTicketClientErrorCallback(emitter, e).invokeSuspend() }
            } catch (e: ServerException) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { DeleteTicketServerErrorCallback(emitter, e).invokeSuspend() }
            } catch (e: Exception) {
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch { DeleteTicketExceptionCallback(emitter, e).invokeSuspend() }
            }
            // Posted after every outcome, also after an error was posted
            CoroutineScope(Dispatchers.Main).launch { DeleteTicketSuccessCallback(emitter).invokeSuspend() }
        }
    }
    /**
     * Emits the client failure as an error pair, matching the other callback families above.
     */
    class DeleteTicketClientErrorCallback(private val emitter: SingleEmitter<Boolean>, private val exception: ClientException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toClientErrorPair())
        }
    }
    class DeleteTicketServerErrorCallback(private val emitter: SingleEmitter<Boolean>, private val exception: ServerException) {
        suspend fun invokeSuspend() {
            emitter.onError(exception.toServerErrorPair())
        }
    }
    class DeleteTicketExceptionCallback(private val emitter: SingleEmitter<Boolean>, private val exception: Exception) {
        suspend fun invokeSuspend() {
            emitter.onError(exception)
        }
    }
    /**
     * The Boolean result is always true here; it is not taken from the server response.
     */
    class DeleteTicketSuccessCallback(private val emitter: SingleEmitter<Boolean>) {
        suspend fun invokeSuspend() {
            emitter.onSuccess(true)
        }
    }

    // ######## Purchasing lifecycle ########

    private class PrepareCoroutine(
        private val productOrderApi: ProductOrderApi2,
        private val token: String,
        private val emitter: SingleEmitter<String>,
        private val order: ProductOrder,
    ) {
        /**
         * This is a blocking call on the calling thread. Each catch posts its own error and yields
         * null as the value of the try expression, so the let below runs only when
         * productOrderPrepare returned without throwing.
         */
        fun run() {
            val response = try {
                ProductOrderApi(
                    basePath = productOrderApi.endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                    client = productOrderApi.client,
                ).productOrderPrepare(
                    productOrderPrepareRequest = ProductOrderPrepareRequest(
                        numberOfDraws = order.numberOfDraws,
                        tickets = order.tickets.toTickets()
                    )
                )
            } catch (e: ClientException) {
                // The exception is logged here, on the calling thread, before the error is posted
                // to Main.
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PrepareClientErrorHandler(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                // A null response marks the failure so the success step below is skipped.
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

            // Runs only on success. The emitted string is built from the prepare id and the
            // caller's token.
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

    private class PrepareClientErrorHandler(
        private val emitter: SingleEmitter<String>,
        private val e: ClientException,
    ) {
        fun run() {
            // The exception is emitted as is, not through toClientErrorPair as in the retail
            // ticket flows.
            emitter.onError(e)
        }
    }

    private class PrepareServerErrorHandler(
        private val emitter: SingleEmitter<String>,
        private val e: ServerException,
    ) {
        fun run() {
            // Server failures are also passed through without mapping.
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
            // The prepare id becomes an empty string when null. For example, id abc and token t
            // give {"bets": "QR01|abc", "token": "t"}.
            val body = "{\"bets\": \"QR01|${response.productOrderPrepareId.orEmpty()}\", \"token\": \"$token\"}"
            emitter.onSuccess(body)
        }
    }

    /**
     * Each subscription launches its own create request. Subscribing twice therefore sends the
     * order twice with the same transactionId.
     */
    fun purchase(
        order: ProductOrder,
        token: String,
        transactionId: String,
    ): Single<ProductOrderCreated> {
        return Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // The transactionId string is parsed into a UUID inside PurchaseCoroutine, so a
                // malformed value fails there rather than here.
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
        /**
         * Sends the order with the MOBILE channel, the caller's token and the transaction UUID.
         * The try expression yields the response, or null after an error has been posted.
         */
        fun run() {
            val response = try {
                // UUID.fromString on a malformed transactionId throws IllegalArgumentException
                // inside this try. It ends in the generic branch and becomes
                // CacheExpiredException(null).
                ProductOrderApi(
                    basePath = productOrderApi.endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                    client = productOrderApi.client
                ).productOrderCreate(
                    token = token,
                    transactionId = UUID.fromString(transactionId),
                    productOrder = order.toProductOrder(),
                    channel = ProductOrderApi.Channel_productOrderCreate.MOBILE
                )
            } catch (e: ClientException) {
                // All three failure kinds end as CacheErrors.CacheExpiredException. Only the
                // client and server branches carry the response body text as the message.
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseClientErrorCoroutine(
                        emitter = emitter,
                        e = e
                    ).run()
                }
                // Yields null so the success block below is skipped after an error.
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
                // The exception is logged but not passed on; the subscriber only sees a
                // CacheExpiredException with a null message.
                AppLogger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseFailureCoroutine(
                        emitter = emitter
                    ).run()
                }
                null
            }

            // PurchaseCreatedCoroutine.run is a suspend function, so it is called from inside the
            // launched Main coroutine.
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
            // The body text is used only when the failure response is a ClientError; any other
            // response kind gives a null message.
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
            // Mirrors the client handler for server failures and yields the same exception type,
            // so subscribers cannot tell the two cases apart by type.
            if (e.response is ServerError<*>) {
                emitter.onError(CacheErrors.CacheExpiredException(
                    (e.response as ServerError<*>).body.toString()
                ))
            } else {
                emitter.onError(CacheErrors.CacheExpiredException(null))
            }
        }
    }

    /**
     * Takes no exception, so no detail of the failure reaches the subscriber.
     */
    private class PurchaseFailureCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
    ) {
        fun run() {
            emitter.onError(CacheErrors.CacheExpiredException(null))
        }
    }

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
            // Runs before onSuccess so subscribers find no stale cached draw results. This is a
            // suspend call, so the order holds because the caller awaits it inside the Main
            // coroutine.
            productOrderApi.databaseService.subscriptionStore.deleteAll()
            // The created order is built with the tickets of the order that was sent, not with
            // tickets read back from the response.
            val createdOrder = response.toProductOrderCreated(order.tickets)
            emitter.onSuccess(createdOrder)
        }
    }

    // ######## Verify lifecycle ########
    fun verify(
        order: ProductOrder,
        token: String,
    ): Single<ProductOrderCreated> {
        // The request is identified by the token alone. The order is used only to attach its
        // tickets to the result.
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
            // The call is blocking and runs on the IO coroutine's thread. A failure yields null
            // after its error has been posted.
            val response = try {
                ProductOrderApi(
                    basePath = productOrderApi.endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                    client = productOrderApi.client
                ).productOrderVerify(
                    token = token
                )
            } catch (e: ClientException) {
                // In this flow every failure becomes CacheErrors.VerificationFailedException
                // instead of CacheExpiredException.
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
                    // The success value is built inline with the order's tickets; there is no
                    // separate success class.
                    emitter.onSuccess(it.toProductOrderCreated(order.tickets))
                }
            }
        }
    }

    /**
     * Shared by VerifyCoroutine and verifyCoroutine. The body text of a ClientError response
     * becomes the message.
     */
    private class VerifyClientErrorCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
        private val e: ClientException,
    ) {
        fun run() {
            if (e.response is ClientError<*>) {
                emitter.onError(CacheErrors.VerificationFailedException(
                    (e.response as ClientError<*>).body.toString()
                ))
            } else {
                emitter.onError(CacheErrors.VerificationFailedException(null))
            }
        }
    }

    /**
     * Server failures give the same VerificationFailedException type, with the ServerError body as
     * the message when there is one.
     */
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

    /**
     * Used for any failure that is neither client nor server; the message is always null.
     */
    private class VerifyFailureCoroutine(
        private val emitter: SingleEmitter<ProductOrderCreated>,
    ) {
        fun run() {
            emitter.onError(CacheErrors.VerificationFailedException(null))
        }
    }

    /**
     * Verifies an order for a game type through the productOrderVerify overload that takes
     * gameType, the mapped order and the MOBILE channel. It reuses the Verify error handlers, so
     * failures become VerificationFailedException.
     */
    private suspend fun verifyCoroutine(
        emitter: SingleEmitter<ProductOrderCreated>,
        gameType: String,
        productOrder: ProductOrder
    ) {
        // Stays null when any catch runs, which keeps the success block below from emitting after
        // an error.
        var response: ProductOrderCreateResponse? = null

        try {
            val productOrderApi = ProductOrderApi(
                basePath = endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                client = client
            )
            response = productOrderApi.productOrderVerify(
                gameType = gameType,
                productOrder = productOrder.toProductOrder(),
                channel = ProductOrderApi.Channel_productOrderVerify.MOBILE
            )
        } catch (e: ClientException) {
            // This path logs with AppLogger.logError, while the nested task classes use
            // AppLogger.error.
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { VerifyClientErrorCoroutine(emitter, e).run() }
        } catch (e: ServerException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { VerifyServerErrorCoroutine(emitter, e).run() }
        } catch (e: Exception) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { VerifyFailureCoroutine(emitter).run() }
        }

        // Emit the created order on the main thread when the request returned a response
        response?.let { result ->
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(result.toProductOrderCreated(productOrder.tickets))
            }
        }
    }

    /**
     * Anonymous counterpart of verifyCoroutine. It takes no token or game type, and every failure
     * becomes CacheErrors.CacheMissException.
     */
    private suspend fun anonymousVerifyCoroutine(
        emitter: SingleEmitter<ProductOrderCreated>,
        productOrder: ProductOrder
    ) {
        var response: ProductOrderCreateResponse? = null

        try {
            val productOrderApi = ProductOrderApi(
                basePath = endpointService.environment.gatewayApiUrl + "game-experience/luckyday",
                client = client
            )
            // The MOBILE channel constant comes from the enum that belongs to
            // productOrderAnonymousVerify, not from the verify enum.
            response = productOrderApi.productOrderAnonymousVerify(
                productOrder = productOrder.toProductOrder(),
                channel = ProductOrderApi.Channel_productOrderAnonymousVerify.MOBILE
            )
        } catch (e: ClientException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch {
                // A ClientError response gives its body text as the message; any other response
                // kind gives null.
                when (e.response) {
                    is ClientError<*> -> emitter.onError(CacheErrors.CacheMissException((e.response as ClientError<*>).body.toString()))
                    else -> emitter.onError(CacheErrors.CacheMissException(null))
                }
            }
        } catch (e: ServerException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch {
                // Same mapping for server failures, using the ServerError body when present.
                when (e.response) {
                    is ServerError<*> -> emitter.onError(CacheErrors.CacheMissException((e.response as ServerError<*>).body.toString()))
                    else -> emitter.onError(CacheErrors.CacheMissException(null))
                }
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch {
                // The original exception is logged above but not emitted.
                emitter.onError(CacheErrors.CacheMissException(null))
            }
        }

        // Emit the created order on the main thread when the request returned a response
        response?.let { result ->
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(result.toProductOrderCreated(productOrder.tickets))
            }
        }
    }

    /**
     * A token that is null, empty or only whitespace selects the anonymous path. For example,
     * token " " with a null anonymous token fetches as anonymous with an empty string. Otherwise
     * the player path is used and the anonymous token is ignored.
     */
    open fun getMyProductOrders(anonymousUserToken: String?, token: String?, drawId: String) =
        if (token.isNullOrBlank()) getMyProductOrdersForAnonymousUsers(
            anonymousUserToken.orEmpty(),
            drawId
        ) else getMyProductOrdersForPlayer(token, drawId)

    private fun getMyProductOrdersForAnonymousUsers(
        anonymousUserToken: String,
        drawId: String,
    ) = Single.create<DrawResultsBundle> { emitter ->
        CoroutineScope(Dispatchers.IO).launch {
            // Hands the anonymous token, the drawId and the emitter to AnonymousDrawResultsFetch;
            // emission is left to that class.
            AnonymousDrawResultsFetch(this@ProductOrderApi2, anonymousUserToken, drawId, emitter).run()
        }
    }


    private fun getMyProductOrdersForPlayer(
        playerToken: String,
        drawId: String,
    ) = Single.create<DrawResultsBundle> { emitter ->
        CoroutineScope(Dispatchers.IO).launch {
            // Passes the emitter, drawId and player token to PlayerDrawResultsLauncher; this
            // method emits nothing itself.
            PlayerDrawResultsLauncher(this@ProductOrderApi2, emitter, drawId, playerToken).run()
        }
    }

    /**
     * CheckoutApi gets the gateway URL without the game-experience suffix that the retail and
     * product order clients add. Only the signature field of the result is emitted. The default
     * empty token is sent as is.
     */
    fun productOrderPrepare(productOrder: ProductOrder, token: String = "") =
        Single.create<String> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(endpointService.environment.gatewayApiUrl, client)
                            .checkoutPrepare(productOrder.toProductOrder(), token, null)
                    // withContext suspends until the emission on Main has returned, so the IO
                    // coroutine ends only after the subscriber was called.
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.signature)
                    }
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        // Client failures go through toClientErrorPair; the two branches below
                        // handle server failures and everything else.
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex)
                    }
                }
            }
        }

    /**
     * The order is sent with the player token as is, without the Bearer prefix that verify adds.
     * The anonymousUserToken parameter is not used in the body.
     */
    fun purchase(
        playerToken: String,
        anonymousUserToken: String?,
        productOrder: ProductOrder
    ) =
        Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(endpointService.environment.gatewayApiUrl, client)
                            .checkoutProcessPurchase(productOrder.toProductOrder(), playerToken)
                    withContext(Dispatchers.Main) {
                        // The created order is built with the tickets of the order that was sent.
                        emitter.onSuccess(result.toProductOrderCreated(productOrder.tickets))
                    }
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex)
                    }
                }
            }
        }

    /**
     * Processes the purchase for an anonymous user, with no token at all. Errors use the same
     * three-way mapping as the other checkout methods.
     */
    fun verifyAnonymous(productOrder: ProductOrder) =
        Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(endpointService.environment.gatewayApiUrl, client)
                            .checkoutProcessPurchaseAnonymousUser(productOrder.toProductOrder())
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.toProductOrderCreated(productOrder.tickets))
                    }
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex)
                    }
                }
            }
        }

    /**
     * The token is sent with a Bearer prefix. For example, playerToken abc becomes "Bearer abc".
     */
    fun verify(
        playerToken: String,
        productOrder: ProductOrder
    ) =
        Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(endpointService.environment.gatewayApiUrl, client)
                            .checkoutProcessPurchaseAuthorized(
                                productOrder.toProductOrder(),
                                "Bearer $playerToken"
                            )
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.toProductOrderCreated(productOrder.tickets))
                    }
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex)
                    }
                }
            }
        }


    /**
     * The optional anonymous token is parsed into a UUID, so a malformed value throws inside the
     * try and is emitted unmapped. The player token is passed without a Bearer prefix.
     */
    open fun addTicket(
        token: String?,
        anonymousUserToken: String?,
        barcode: String,
    ) =
        Single.create<ProductOrderResults> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Fully qualified to keep the generated response model apart from the domain
                // ProductOrderResults that is emitted. It stays null after any failure.
                var result: nl.jalsatra.android.core.openapi.models.ProductOrderResults? = null
                try {
                    result =
                        RetailTicketsApi(
                            "${endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                            client
                        ).retailTicketAdd(
                            RetailTicketAddRequest(barcode),
                            anonymousUserToken?.let { UUID.fromString(it) },
                            token,
                        )
                } catch (ex: ClientException) {
                    // Unlike the withContext methods, errors here are posted with launch, so the
                    // IO coroutine does not wait for the emission.
                    AppLogger.logError(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ex)
                    }
                }
                // Reached after the try in every case. A null result means an error was already
                // posted, so nothing more is emitted.
                if (result != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The cached draw results are dropped before onSuccess, so subscribers that
                        // react to the added ticket fetch results that include it.
                        databaseService.subscriptionStore.deleteAll()
                        // Copies the three response fields into the domain ProductOrderResults in
                        // constructor order.
                        emitter.onSuccess(
                            ProductOrderResults(
                                result.productOrderDetails,
                                result.drawResultsAndWinnings,
                                result.winningDetails
                            )
                        )
                    }
                }
            }
        }

    /**
     * ticketId must be a UUID string; a malformed id throws inside the try and reaches the generic
     * branch. The token gets a Bearer prefix, and a null token or anonymous token is sent as null.
     */
    open fun deleteTicket(token: String?, anonymousUserToken: String?, ticketId: String) =
        Single.create<Boolean> { emitter ->

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        RetailTicketsApi(
                            "${endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                            client
                        ).retailTicketRemove(
                            UUID.fromString(ticketId),
                            anonymousUserToken?.let { UUID.fromString(it) },
                            token?.let { "Bearer $token" },
                        )
                    withContext(Dispatchers.Main) {
                        // Emits the server's Boolean result directly, unlike DeleteTicketTask,
                        // which always emits true.
                        emitter.onSuccess(result)
                    }
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex)
                    }
                }
            }
        }

    /**
     * Associates tickets with the user described by request. A null access token sends no
     * Authorization value, and the Int returned by the server is emitted.
     */
    open fun associate(accessToken: String?, request: AssociateRequest) =
        Single.create<Int> { emitter ->

            CoroutineScope(Dispatchers.IO).launch {

                try {
                    val result =
                        RetailTicketsApi(
                            "${endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                            client
                        ).retailTicketAssociate(
                            request.toApi(),
                            accessToken?.let { "Bearer $accessToken" },
                        )
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result)
                    }
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toClientErrorPair())
                    }
                } catch (ex: ServerException) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex.toServerErrorPair())
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                    withContext(Dispatchers.Main) {
                        emitter.onError(ex)
                    }
                }
            }
        }
}

/**
 * Maps the request to the generated model; only anonymousUserId is carried over.
 */
private fun AssociateRequest.toApi() = RetailTicketAssociateRequest(anonymousUserId)
