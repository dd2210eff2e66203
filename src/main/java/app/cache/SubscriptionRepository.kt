/*
 * Reads a user's subscription state from a remote subscription-management service and exposes it,
 * along with order placement, as RxJava Singles. The two read queries first check feature flags
 * that can force a fixed answer. Otherwise they start a coroutine on the IO dispatcher, where a
 * private job class calls a DefaultApi client built per call from the gateway URL and the shared
 * OkHttpClient. Participation results go through participationCache: a fresh cached entry is
 * emitted without a request, and a successful or 404 response is stored with a timer before it is
 * emitted. In both job classes, errors are logged and turned into false or an empty list rather
 * than an error signal.
 */
package app.cache

import app.draw2.isPublished
import app.auth2.DatabaseService
import app.auth2.EndpointService
import app.auth2.SessionService
import app.config.gatewayApiUrl
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag as FeatureFlag
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.model.weekday.Weekday
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionDetailsResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionStatus
import okhttp3.OkHttpClient
import orders.SubscriptionOrderPlacer

/**
 * Every DefaultApi built here shares okHttpClient, takes its base URL from gatewayConfig and takes
 * its token from sessionStore; participationCache holds participation results between calls.
 */
@Suppress("LongParameterList")
class SubscriptionRepository(
    private val participationCache: DatabaseService,
    internal val gatewayConfig: EndpointService,
    internal val sessionStore: SessionService,
    internal val okHttpClient: OkHttpClient,
) {

    /**
     * Emits true only when the remote status is ACTIVE. The forced flag wins even without a
     * session, and a missing session gives false without any request.
     */
    fun checkActiveSubscription(): Single<Boolean> {
        val accessToken = if (sessionStore.isLoggedIn()) sessionStore.accessToken else null
        return when {
            FeatureFlags.isEnabled(FeatureFlag.FORCE_SUBSCRIPTION_ACTIVE) -> Single.just(true)
            accessToken == null -> Single.just(false)
            else -> Single.create<Boolean> { emitter ->
                CoroutineScope(Dispatchers.IO).launch {
                    // invoke is not suspending, so the blocking API call runs on the IO thread of
                    // this coroutine.
                    CheckActiveSubscriptionJob(this@SubscriptionRepository, accessToken, emitter).invoke()
                }
            }
        }
    }

    /**
     * The token is read without the isLoggedIn check used by checkActiveSubscription, so it can be
     * null; it is passed unchanged to both the cache lookup and the request.
     */
    fun getParticipatingSubscriptions(drawApis: List<Draw>): Single<List<ParticipationAndPaymentStatusByDraw>> {
        val accessToken = sessionStore.accessToken
        // Cache timer: 20 when any draw fails the check, otherwise 600
        val expiryTime = if (drawApis.any { !it.isPublished() }) 20L else 600L
        return when {
            // The forced flag yields one entry per draw, each marked participating and NOT_PAID,
            // without touching the cache or the network.
            FeatureFlags.isEnabled(FeatureFlag.FORCE_SUBSCRIPTION_PAYMENT_FAILED) ->
                Single.just(
                    drawApis.map { draw ->
                        ParticipationAndPaymentStatusByDraw(
                            drawId = draw.drawId,
                            isParticipating = true,
                            paymentStatus = PaymentStatus.NOT_PAID,
                        )
                    },
                )
            else -> Single.create<List<ParticipationAndPaymentStatusByDraw>> { emitter ->
                CoroutineScope(Dispatchers.IO).launch {
                    ParticipatingSubscriptionsJob(this@SubscriptionRepository, drawApis, expiryTime, accessToken, emitter).invoke()
                }
            }
        }
    }

    /**
     * The token is never null here because checkActiveSubscription only builds this job after its
     * null check.
     */
    private class CheckActiveSubscriptionJob(
        private val repository: SubscriptionRepository,
        private val accessToken: String,
        private val emitter: SingleEmitter<Boolean>,
    ) {

        fun invoke() {
            // This stays null whenever an exception is caught, so the let block below is skipped
            // and each path emits a single value.
            var subscriptionResponse: SubscriptionDetailsResponse? = null
            try {
                subscriptionResponse = DefaultApi(
                    basePath = "${repository.gatewayConfig.environment.gatewayApiUrl}subscription-mgmt-experience",
                    client = repository.okHttpClient,
                ).productSubscriptionDetails(accessToken, null, null, null, null, null)
            } catch (e: ClientException) {
                AppLogger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(false)
                }
            } catch (e: ServerException) {
                AppLogger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(false)
                }
            } catch (e: Exception) {
                // Any other exception type also yields false, so the Single never signals an
                // error.
                AppLogger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(false)
                }
            }
            subscriptionResponse?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    // A response with no subscription object compares null with ACTIVE and yields
                    // false.
                    emitter.onSuccess(it.subscription?.status == SubscriptionStatus.ACTIVE)
                }
            }
        }
    }

    /**
     * Fetches participation and payment statuses for the given draws, preferring a cached result.
     * The timer is only used when storing a response; freshness on read is decided by the default
     * expiry policy.
     */
    @Suppress("TooGenericExceptionCaught")
    private class ParticipatingSubscriptionsJob(
        private val repository: SubscriptionRepository,
        private val drawApis: List<Draw>,
        private val timer: Long,
        private val accessToken: String?,
        private val emitter: SingleEmitter<List<ParticipationAndPaymentStatusByDraw>>,
    ) {

        suspend fun invoke() {
            // The lookup is keyed on the draws and the token. It returns a pair: the first element
            // is the stored response, and the second is given to the expiry policy.
            val cache = repository.participationCache.getCachedParticipatingSubscriptions(drawApis, accessToken)
            @Suppress("MaxLineLength")
            if (cache.first != null && !BaseCache.DefaultExpiryPolicy().isExpired(cache.second)) {
                AppLogger.tag("caching").log("Using cached subscription result for ${drawApis.firstOrNull()?.drawId}, is not outdated yet.")
                // Only entries whose isParticipating is exactly true are kept, so false and null
                // are dropped; a stored response with no list yields an empty list.
                emitter.onSuccess(
                    cache.first!!.participationAndPaymentStatusesByDraw?.filter { it.isParticipating == true }
                        ?: emptyList(),
                )
            } else {
                AppLogger.tag("caching").log("Using new subscription result for ${drawApis.firstOrNull()?.drawId}, is not saved yet or outdated. Timer: $timer")
                var response: SubscriptionParticipationAndPaymentStatusResponse? = null
                try {
                    // Draws without a drawId are left out of the request array.
                    response = DefaultApi(
                        basePath = "${repository.gatewayConfig.environment.gatewayApiUrl}subscription-mgmt-experience",
                        client = repository.okHttpClient,
                    ).getParticipatingAndPaid(
                        drawApis.mapNotNull { it.drawId }.toTypedArray(),
                        accessToken,
                        null,
                        null,
                        null,
                    )
                } catch (e: ClientException) {
                    AppLogger.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        // On a 404, an empty response is stored. Later calls within the timer then
                        // take the cache branch and get an empty list without a request. Other
                        // client errors store nothing, so the next call retries.
                        if (e.statusCode == 404) {
                            repository.participationCache.cacheParticipatingSubscriptions(drawApis, SubscriptionParticipationAndPaymentStatusResponse(), timer, accessToken)
                        }
                        emitter.onSuccess(listOf())
                    }
                } catch (e: ServerException) {
                    // Server errors are not cached, so the next call sends a new request.
                    AppLogger.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(listOf())
                    }
                } catch (e: Exception) {
                    AppLogger.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(listOf())
                    }
                }
                response?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The response is stored before it is emitted, and both happen on the Main
                        // dispatcher.
                        repository.participationCache.cacheParticipatingSubscriptions(drawApis, it, timer, accessToken)
                        emitter.onSuccess(it.participationAndPaymentStatusesByDraw?.filter { it.isParticipating == true } ?: emptyList())
                    }
                }
            }
        }
    }

    /**
     * The token is null when logged out. SubscriptionOrderPlacer receives the token together with
     * the repository and the order, and acts as the Single's subscribe callback, so it runs once
     * for each subscriber.
     */
    fun placeSubscriptionOrder(order: SubscriptionOrder): Single<LuckyDaySubscriptionChangeResponse> {
        val accessToken = when {
            sessionStore.isLoggedIn() -> sessionStore.accessToken
            else -> null
        }
        return Single.create(SubscriptionOrderPlacer(this, order, accessToken))
    }

    /**
     * Places the order under [transactionId] (the play session's id), so a repeated tap is refused as
     * already processed.
     */
    fun createSubscription(transactionId: String, order: SubscriptionOrder): Single<LuckyDaySubscriptionChangeResponse> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Each subscription starts its own coroutine on the IO dispatcher, and the emitter
                // is handed to the coroutine object that produces the result.
                CreateSubscriptionCoroutine(this@SubscriptionRepository, transactionId, order, emitter).run()
            }
        }

    companion object {
        /**
         * A null drawDays is passed to the SubscriptionOrder constructor unchanged.
         */
        fun createSubscriptionOrder(tickets: List<OrderTicket>, drawDays: Set<Weekday>?): SubscriptionOrder {
            return SubscriptionOrder(tickets, drawDays)
        }
    }
}
