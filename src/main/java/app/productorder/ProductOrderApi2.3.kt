package app.productorder

import app.cache.CacheErrors
import app.config.getGatewayApiUrl
import app.mapping.toProductOrder
import app.mapping.toProductOrderCreated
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
import logging.AppLogger

class ProductOrderApi2: ProductOrderHelper() {

    private suspend fun verifyCoroutine(
        emitter: SingleEmitter<ProductOrderCreated>,
        gameType: String,
        productOrder: ProductOrder
    ) {
        // Stays null whenever any exception is caught, so the success branch below never runs
        // after an error has been emitted; the emitter gets exactly one terminal call per request.
        var response: ProductOrderCreateResponse? = null

        try {
            val productOrderApi = ProductOrderApi(
                basePath = getGatewayApiUrl(endpointService.b()) + "game-experience/luckyday",
                client = client
            )
            response = productOrderApi.productOrderVerify(
                gameType = gameType,
                productOrder = toProductOrder(productOrder),
                channel = ProductOrderApi.Channel_productOrderVerify.MOBILE
            )
        } catch (e: ClientException) {
            AppLogger.logError(e)
            // The error is delivered in its own main-thread coroutine that is not awaited, so it
            // runs after this function returns.
            CoroutineScope(Dispatchers.Main).launch { verifyClientErrorCoroutine(emitter, e) }
        } catch (e: ServerException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { verifyServerErrorCoroutine(emitter, e) }
        } catch (e: Exception) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch { verifyFailureCoroutine(emitter) }
        }

        // Emit the created order on the main thread when the request returned a response
        response?.let { result ->
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(toProductOrderCreated(result, productOrder.tickets))
            }
        }
    }

    private suspend fun anonymousVerifyCoroutine(
        emitter: SingleEmitter<ProductOrderCreated>,
        productOrder: ProductOrder
    ) {
        var response: ProductOrderCreateResponse? = null

        try {
            val productOrderApi = ProductOrderApi(
                basePath = getGatewayApiUrl(endpointService.b()) + "game-experience/luckyday",
                client = client
            )
            response = productOrderApi.productOrderAnonymousVerify(
                productOrder = toProductOrder(productOrder),
                channel = ProductOrderApi.Channel_productOrderAnonymousVerify.MOBILE
            )
        } catch (e: ClientException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch {
                // Only a ClientError response carries a body; the body's string form becomes the
                // exception message, and any other response type gives a message of null.
                when (e.response) {
                    is ClientError<*> -> emitter.onError(CacheErrors.CacheMissException((e.response as ClientError<*>).body.toString()))
                    else -> emitter.onError(CacheErrors.CacheMissException(null))
                }
            }
        } catch (e: ServerException) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch {
                // Same rule for server failures: the message comes from the ServerError body when
                // one is present, otherwise it is null.
                when (e.response) {
                    is ServerError<*> -> emitter.onError(CacheErrors.CacheMissException((e.response as ServerError<*>).body.toString()))
                    else -> emitter.onError(CacheErrors.CacheMissException(null))
                }
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
            CoroutineScope(Dispatchers.Main).launch {
                // Any other failure reaches the caller as a CacheMissException with a null
                // message, the same type used for client and server failures.
                emitter.onError(CacheErrors.CacheMissException(null))
            }
        }

        // Emit the created order on the main thread when the request returned a response
        response?.let { result ->
            CoroutineScope(Dispatchers.Main).launch {
                // The tickets are taken from the request order, not from the response, when the
                // created order is built.
                emitter.onSuccess(toProductOrderCreated(result, productOrder.tickets))
            }
        }
    }
}
