package app.productorder

import app.auth.AssociateRequest
import app.auth2.CacheService
import app.auth2.EndpointService
import app.config.getGatewayApiUrl
import app.logging.AppLogger
import app.mapping.toClientErrorPair
import app.mapping.toServerErrorPair
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.openapi.apis.CheckoutApi
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * Each method wraps one gateway call in a Single. The call runs in a coroutine on Dispatchers.IO,
 * and its result or mapped error is emitted on the main thread.
 */
open class ProductOrderApi2(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
    private val databaseService: CacheService
) {

    /**
     * A null or blank player token selects the anonymous path, and a null anonymous token is
     * passed on as an empty string. Any non-blank token goes to the player path, whatever the
     * anonymous token holds.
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
            val result = RetailTicketsApi(
                "${getGatewayApiUrl(endpointService.currentEndpoint())}game-experience/luckyday",
                client,
            ).getRetailWinningsResults(drawId, UUID.fromString(anonymousUserToken))

            val returnVal = DrawResultsBundle(
                result.productOrderDetails,
                result.drawResultsAndWinnings,
                result.winningDetails
            )

            withContext(Dispatchers.Main) {
                emitter.onSuccess(returnVal)
            }
        }
    }


    private fun getMyProductOrdersForPlayer(
        playerToken: String,
        drawId: String,
    ) = Single.create<DrawResultsBundle> { emitter ->
        CoroutineScope(Dispatchers.IO).launch {
            val result = RetailTicketsApi(
                "${getGatewayApiUrl(endpointService.currentEndpoint())}game-experience/luckyday",
                client
            ).getProductOrdersResult(drawId, "Bearer $playerToken")

            val returnVal = DrawResultsBundle(
                result.productOrderDetails,
                result.drawResultsAndWinnings,
                result.winningDetails
            )
            withContext(Dispatchers.Main) {
                emitter.onSuccess(returnVal)
            }
        }
    }

    fun productOrderPrepare(productOrder: ProductOrder, token: String = "") =
        Single.create<String> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // A new CheckoutApi is built for each call from the current endpoint and the
                    // shared OkHttpClient.
                    val result =
                        CheckoutApi(getGatewayApiUrl(endpointService.currentEndpoint()), client)
                            .checkoutPrepare(productOrder.toApi(), token, null)
                    // Results are delivered on the main thread, so downstream observers run there
                    // even though the call itself is made on IO.
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.signature)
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

    fun purchase(
        playerToken: String,
        anonymousUserToken: String?,
        productOrder: ProductOrder
    ) =
        Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(getGatewayApiUrl(endpointService.currentEndpoint()), client)
                            .checkoutProcessPurchase(productOrder.toApi(), playerToken)
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.toProduct())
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
     * This verifies a purchase without any token. verify is the variant that sends a bearer token.
     */
    fun verifyAnonymous(productOrder: ProductOrder) =
        Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(getGatewayApiUrl(endpointService.currentEndpoint()), client)
                            .checkoutProcessPurchaseAnonymousUser(productOrder.toApi())
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.toProduct())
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

    fun verify(
        playerToken: String,
        productOrder: ProductOrder
    ) =
        Single.create<ProductOrderCreated> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        CheckoutApi(getGatewayApiUrl(endpointService.currentEndpoint()), client)
                            .checkoutProcessPurchaseAuthorized(
                                productOrder.toApi(),
                                "Bearer $playerToken"
                            )
                    withContext(Dispatchers.Main) {
                        emitter.onSuccess(result.toProduct())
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


    open fun addTicket(
        token: String?,
        anonymousUserToken: String?,
        barcode: String,
    ) =
        Single.create<ProductOrderResults> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // This is declared outside the try so the success step can run after the catch
                // branches. The type uses its full name because the imported ProductOrderResults
                // is the app-side class that gets emitted.
                var result: nl.jalsatra.android.core.openapi.models.ProductOrderResults? = null
                try {
                    result =
                        RetailTicketsApi(
                            "${getGatewayApiUrl(endpointService.currentEndpoint())}game-experience/luckyday",
                            client
                        ).retailTicketAdd(
                            RetailTicketAddRequest(barcode),
                            anonymousUserToken?.let { UUID.fromString(it) },
                            token,
                        )
                } catch (ex: ClientException) {
                    AppLogger.logError(ex)
                    // Errors here are emitted through a new main-thread scope rather than
                    // withContext. The IO coroutine then carries on to the null check below
                    // without waiting.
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
                // result stays null whenever any catch branch ran, so this block emits success
                // only after a completed call, and a Single never receives both onError and
                // onSuccess.
                if (result != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The realtime subscription starts before onSuccess, on the main thread,
                        // so subscribers to this Single see a listener already in place when they
                        // react to the added ticket.
                        databaseService.realtimeDatabase.subscribe()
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

    open fun deleteTicket(token: String?, anonymousUserToken: String?, ticketId: String) =
        Single.create<Boolean> { emitter ->

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result =
                        RetailTicketsApi(
                            "${getGatewayApiUrl(endpointService.currentEndpoint())}game-experience/luckyday",
                            client
                        ).retailTicketRemove(
                            UUID.fromString(ticketId),
                            anonymousUserToken?.let { UUID.fromString(it) },
                            token?.let { "Bearer $token" },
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

    open fun associate(accessToken: String?, request: AssociateRequest) =
        Single.create<Int> { emitter ->

            CoroutineScope(Dispatchers.IO).launch {

                try {
                    val result =
                        RetailTicketsApi(
                            "${getGatewayApiUrl(endpointService.currentEndpoint())}game-experience/luckyday",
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
