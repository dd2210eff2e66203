/*
 * Fetches combined retail draw results for one game id and a UUID, without a player id, and hands
 * the outcome to a Single emitter through callback objects. run builds a RetailTicketsApi on the
 * gateway URL and the HTTP client held by productOrderApi, and makes the call on the caller's
 * dispatcher. It then routes either the response or the caught exception to one of four callbacks,
 * each started in a new coroutine on the main dispatcher. result stays null whenever an exception
 * was caught, so the success callback and an error callback are never both launched.
 */
package app.productorder

import app.config.gatewayApiUrl
import app.productorder.ProductOrderApi2.ProductOrdersClientErrorCallback
import app.productorder.ProductOrderApi2.ProductOrdersExceptionCallback
import app.productorder.ProductOrderApi2.ProductOrdersServerErrorCallback
import app.productorder.ProductOrderApi2.ProductOrdersSuccessCallback
import io.reactivex.SingleEmitter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import timber.log.Timber

class AnonymousDrawResultsFetch(
    private val productOrderApi: ProductOrderApi2,
    private val uuidString: String,
    private val gameId: String,
    private val emitter: SingleEmitter<DrawResultsBundle>
) {

    suspend fun run() {
        var result: MyCombinedRetailDrawResultsResponse? = null
        try {
            val service = RetailTicketsApi(
                "${productOrderApi.endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                productOrderApi.client
            )
            // UUID.fromString throws IllegalArgumentException for a malformed string, which lands
            // in the generic Exception handler below.
            result = service.myRetailDrawResults(
                gameId,
                null,
                UUID.fromString(uuidString),
            )
        } catch (clientException: ClientException) {
            Timber.e(clientException)
            // launch returns at once, so run can finish before the callback has reached the
            // emitter.
            CoroutineScope(Dispatchers.Main).launch {
                ProductOrdersClientErrorCallback(emitter, clientException).invokeSuspend()
            }
        } catch (serverException: ServerException) {
            Timber.e(serverException)
            CoroutineScope(Dispatchers.Main).launch {
                ProductOrdersServerErrorCallback(emitter, serverException).invokeSuspend()
            }
        } catch (e: Exception) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                ProductOrdersExceptionCallback(emitter, e).invokeSuspend()
            }
        }

        // Reached after any catch as well, where the null result skips this block.
        result?.let {
            CoroutineScope(Dispatchers.Main).launch {
                ProductOrdersSuccessCallback(
                    emitter,
                    it
                ).invokeSuspend()
            }
        }
    }
}
