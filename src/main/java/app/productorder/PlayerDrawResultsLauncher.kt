/*
 * Serves a player's combined results for one draw from a database cache while the entry is fresh,
 * and otherwise fetches, caches and emits them. run moves to the IO dispatcher, reads the cached
 * entry and its timestamp, and checks them with a DefaultExpiryPolicy. On a miss, the network
 * response is serialized to JSON and stored with an expiry that depends on the draw status, then
 * emitted. Errors are mapped and passed to the emitter on the main dispatcher.
 */
package app.productorder

import app.cache.BaseCache.DefaultExpiryPolicy
import app.config.gatewayApiUrl
import app.mapping.toClientErrorPair
import app.mapping.toServerErrorPair
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import timber.log.Timber

class PlayerDrawResultsLauncher(
    private val productOrderApi: ProductOrderApi2,
    private val emitter: SingleEmitter<DrawResultsBundle>,
    private val drawId: String,
    private val playerId: String,
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        // Keyed by player and draw: another player's results for the draw are not this one's.
        val cacheKey = "$playerId/$drawId"
        // The key, for example "p1/d9" for player p1 and draw d9, is also the id under which a
        // fresh result is stored below.
        val cache = productOrderApi.databaseService.getCachedResultForDraw(cacheKey)
        // first is the cached response, null on a miss; second is its stored time, which the
        // expiry check reads as a Long.
        val cachedResult = cache.first
        val cachedAt = cache.second
        val policy = DefaultExpiryPolicy()
        // cachedAt is only cast when an entry exists; a timestamp that is not a Long throws
        // ClassCastException out of run instead of reaching the emitter.
        if ((null != cachedResult) && !policy.isExpired(cachedAt as Long)) {
            Timber.tag("caching").d("Using cached result, is not outdated yet")
            val cached = cachedResult as MyCombinedRetailDrawResultsResponse
            // A cache hit is emitted directly on the IO dispatcher, while the fetch path emits on
            // the main dispatcher.
            emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(cached))
        } else {
            Timber.tag("caching").d("Using new result, is not saved yet or outdated")
            var result: MyCombinedRetailDrawResultsResponse? = null
            try {
                // Any exception leaves result null, so nothing is cached or emitted as a success.
                result = RetailTicketsApi(
                    "${productOrderApi.endpointService.environment.gatewayApiUrl}game-experience/luckyday",
                    productOrderApi.client
                ).myCombinedRetailDrawResults(playerId, drawId)
            } catch (clientException: ClientException) {
                // Client and server exceptions are converted with toClientErrorPair and
                // toServerErrorPair first; any other exception reaches onError unchanged.
                Timber.e(clientException)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(clientException.toClientErrorPair())
                }
            } catch (serverException: ServerException) {
                Timber.e(serverException)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(serverException.toServerErrorPair())
                }
            } catch (e: Exception) {
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            result?.let { response ->
                CoroutineScope(Dispatchers.Main).launch {
                    // A response without a draw or a status is cached like an unpublished one and
                    // still emitted, as the anonymous fetch emits it.
                    val status = response.draw?.drawStatus
                    val expiredInSeconds: Long
                    // Published results get 600 seconds passed to expiryTimeFor, and every other
                    // status gets 20, so unpublished draws are fetched again soon.
                    if (status == DrawStatusType.PUBLISHED) {
                        expiredInSeconds = 600
                    } else {
                        expiredInSeconds = 20
                    }
                    val serialized =
                        productOrderApi.databaseService.combinedResultsAdapter.toJson(response)
                    val itemToCache = CachedMyCombinedRetailDrawResultsResponse(
                        cacheKey,
                        serialized,
                        policy.expiryTimeFor(expiredInSeconds)
                    )
                    // The entry is stored before onSuccess, so it is already in the store when the
                    // subscriber receives the value.
                    productOrderApi.databaseService.subscriptionStore.insert(itemToCache)
                    emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(response))
                }
            }
        }
    }
}
