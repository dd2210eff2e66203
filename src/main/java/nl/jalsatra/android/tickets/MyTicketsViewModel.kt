/*
 * Builds the ticket overviews for the previous closed or published draw and up to 24 open draws,
 * pairing each draw with the player's product orders and, when logged in, with subscription
 * payment status. refresh() resets the LiveData state and refreshes the session, then subscribes
 * to productOrderOverviews. That stream fetches draws and loads results for the previous draw and
 * the first open draw. It carries the first open draw's results onto later draws through
 * resultsForUpcomingDraws, zips in subscriptions and trims the list into ProductOrderOverview
 * items. Failed per-draw loads become empty bundles in loadDrawResult and are recorded in
 * drawErrors.
 */
package nl.jalsatra.android.tickets

import android.content.Context

import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData


import app.productorder.DrawResultsBundle

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import app.datetime.toFormattedDateString
import app.draw2.isClosedForSales
import app.draw2.isOpenForSales
import app.draw2.isPublished

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.product.ProductOrderOverview

import app.mapping.observeOnMainThreadObservable
import app.mapping.combineLiveData
import androidx.lifecycle.map

import logging.AppLogger

import org.threeten.bp.OffsetDateTime

import app.cache.CheckedDrawResultsStore
import app.cache.DrawRepository
import app.cache.ProductOrderRepository
import app.cache.SubscriptionRepository

import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.HintService
import app.auth2.SessionHolder
import app.auth2.SessionService

import app.resource.Resource

import app.logging2.ReadOnlySubject

import app.config.Config

import app.error.ErrorMapper

/**
 * Inside this class, context is read only to build the localized error texts in loadDrawResult.
 */
class MyTicketsViewModel(
    val context: Context,
    tokenService: SessionHolder,
    analyticsService: EventTracker,
    endpointService: EndpointService,
    private val hintService: HintService,
    config: ReadOnlySubject<Config>,
    drawRepository: DrawRepository,
    private val sessionService: SessionService,
    private val productOrderRepository: ProductOrderRepository,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val subscriptionRepository: SubscriptionRepository,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    /**
     * Read once from the config value at construction, so later config emissions do not change it,
     * unlike the feature LiveData updated in init.
     */
    val gamblingDisclaimer = config.value.game.disclaimer + " " + config.value.game.gamblingTax
    val disclaimerLink = config.value.links.disclaimer
    /**
     * Set true at the start of refresh and set back to false on success and on every error path.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Holds at most one id: the latest draw closed for sales. It is posted as null when no draw is
     * closed for sales, even if a published previous draw exists.
     */
    val selectedDrawIds = MutableLiveData<ArrayList<String>>()
    val drawNavigation = MutableLiveData(emptyList<DrawNavigationData>())
    val hasDrawNavigation = drawNavigation.map { it.isNotEmpty() }

    val overviews = MutableLiveData<List<ProductOrderOverview>>()

    val overviewsWithDraws = combineLiveData(overviews, drawNavigation) { overviewList, navigation -> Pair(overviewList, navigation) }

    val actionEnabled = MutableLiveData<Boolean>().apply { value = false }

    val errors = MutableLiveData<Error>()
    /**
     * Keyed by draw date-time, so entries iterate in draw order. It is cleared on each refresh and
     * filled only by loadDrawResult.
     */
    val drawErrors = sortedMapOf<OffsetDateTime, Error>()

    /**
     * Seeded from the config at construction and updated on each config emission in init.
     */
    val myTicketsFeature = MutableLiveData<Feature>().apply { value = config.value.features.myTickets }
    val ticketScanFeature = MutableLiveData<Feature>().apply { value = config.value.features.ticketScanFeature }

    /**
     * Receives the previous draw followed by the open draws on each overview emission. A
     * PublishSubject keeps no value, so items emitted before drawsLive is observed are not
     * replayed.
     */
    private val drawsSubject = PublishSubject.create<List<Draw>>()
    val drawsLive = drawsSubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * True if any overview's draw and product order ids have checked results in the store. A null
     * list, as set at the start of refresh, gives false.
     */
    val hasWinningOverview = overviews.map { it?.any { resultCacheRepository.containsCheckedDrawResults(it.draw.drawId, it.productOrderIds) } ?: false }

    val productOrderOverviews = drawRepository.fetchDraws(null, null)
        .flatMap<DrawsResponse> {
            // A Loading resource emits nothing, so mapping starts only on Success. An Error
            // resource ends the stream with its throwable.
            when (it) {
                is Resource.Success -> Observable.just(it.data)
                is Resource.Error -> Observable.error(it.throwable)
                is Resource.Loading -> Observable.empty()
            }
        }
        .map { response ->
            val draws = response.draws?.sortedBy { it.drawDateTime } ?: emptyList()
            // The draws are sorted by ascending date, so findLast picks the latest closed or
            // published draw.
            val previousDraw = draws.findLast { it.isClosedForSales() || it.isPublished() }
            // Keeps only the earliest 24 open draws.
            val openDraws = draws.filter { it.isOpenForSales() }.take(24)

            // These errors end the stream. refresh() then only clears the loading flag.
            if (previousDraw == null) throw MissingDataException("No previous draw")
            if (openDraws.isEmpty()) throw MissingDataException("No open draws")

            val selected = draws.findLast { it.isClosedForSales() }?.drawId?.let { arrayListOf(it) }
            // Posted rather than set, so it may be called off the main thread.
            selectedDrawIds.postValue(selected)
            Pair<Draw?, List<Draw>>(previousDraw, openDraws)
        }.flatMap { myDraws ->
            val previousDraw = myDraws.first

            val previousDrawResults =
                loadDrawResult(previousDraw)
            // The results of the first open draw are also counted toward the later open draws
            val offset = if (previousDraw != null && previousDraw.isClosedForSales()) 0 else 1
            // Expands into one bundle for the first open draw plus one for each later open draw.
            // If the first load failed, its bundle has no draw and this yields a single bundle.
            val upcomingResults =
                loadDrawResult(myDraws.second.first())
                    .map { resultsForUpcomingDraws(it, myDraws.second, offset) }
            // Logged-out players get an empty list, so the zip below still has a third source to
            // combine.
            val subscriptionResults: Observable<List<ParticipationAndPaymentStatusByDraw>> =
                if (sessionService.isLoggedIn()) {
                        val subscriptionDraws = arrayListOf<Draw>().apply {
                            if (previousDraw != null) add(previousDraw)
                            addAll(myDraws.second)
                        }

                        if (subscriptionDraws.isNotEmpty()) {
                            subscriptionRepository.getParticipatingSubscriptions(subscriptionDraws)
                                .toObservable()
                        }
                        else {
                            Observable.just(emptyList())
                        }
                }
                else {
                        Observable.just(emptyList())
                }


            // The combined list is the previous draw's bundle followed by the upcoming bundles.
            // Index 0 is therefore the previous draw, and index i is openDraws[i - 1].
            Observables.zip(
                previousDrawResults,
                upcomingResults,
                subscriptionResults
            ) { previousResult, upcoming, subscriptions ->
                Triple(myDraws, listOf(previousResult) + upcoming, subscriptions)
            }
        }.map {
            val myDraws = it.first
            val subscriptionResults = it.third
            val previousDraw = myDraws.first
                ?: throw MissingDataException("previousDraw should never be null")
            val openDraws = myDraws.second
            val results = it.second

            // Extra results are only logged. For indexes past openDraws, getOrNull returns null,
            // and that ends the loop below.
            if (results.size > openDraws.size + 1) {
                AppLogger.log("We have more results (${results.size}) than we have draws (${openDraws.size + 1}), and is a bit weird")
            }

            drawsSubject.onNext(listOf(previousDraw, *openDraws.toTypedArray()))

            // Only a NOT_PAID subscription on the previous draw counts. It lets the previous draw
            // appear even when it has no results.
            val unpaidSubscription = subscriptionResults.firstOrNull { status ->
                status.drawId == previousDraw.drawId && status.paymentStatus == PaymentStatus.NOT_PAID
            }

            val overviewList = ArrayList<ProductOrderOverview>()
            // Example: results [previous with tickets, open1 with tickets, open2 empty]. If open2
            // has no subscription, the overview is null and the list returned is [previous,
            // open1].
            results.forEachIndexed { index, result ->
                if (index == 0 && (result.isNotEmpty() || unpaidSubscription != null)) {
                    overviewList.add(ProductOrderOverview.Factory.fromDraw(previousDraw, result, unpaidSubscription))
                } else {
                    // Results from index 1 on belong to the open draws
                    val drawIndex = (index - 1).coerceAtLeast(0)
                    // At index 0 this branch is reached only with an empty result and no unpaid
                    // subscription. overviewList is still empty then, so nothing is added. Index 1
                    // and any non-empty result take the else branch.
                    if (index != 1 && !result.isNotEmpty()) {
                        // An empty later draw is kept only right after an overview holding
                        // tickets, and only if that draw has a subscription. Otherwise the loop
                        // continues without adding anything.
                        if (overviewList.size > 0 && overviewList.last().tickets.isNotEmpty()) {
                            val draw = openDraws.getOrNull(drawIndex)
                            val overview = if (draw != null) {
                                val subscription = subscriptionResults.firstOrNull { status -> status.drawId == draw.drawId }
                                if (subscription != null) {
                                    ProductOrderOverview.Factory.fromDraw(draw, result, subscription).also { overviewList.add(it) }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            // return@map leaves the outer map lambda, since forEachIndexed is
                            // inline, with the overviews built so far. An overview lacking detail
                            // info stays in the list but stops further additions.
                            if (overview?.myDrawResultDetailsInfo.isNullOrEmpty() || overview == null) {
                                return@map overviewList
                            }
                        }
                    } else {
                        // Here the subscription may be null, so the first open draw is always
                        // added when it exists.
                        val draw = openDraws.getOrNull(drawIndex)
                        val overview = if (draw != null) {
                            val subscription = subscriptionResults.firstOrNull { status -> status.drawId == draw.drawId }
                            ProductOrderOverview.Factory.fromDraw(draw, result, subscription).also { overviewList.add(it) }
                        } else {
                            null
                        }
                        if (overview?.myDrawResultDetailsInfo.isNullOrEmpty() || overview == null) {
                            return@map overviewList
                        }
                    }
                }
            }
            // Reached only when no index stopped the loop early.
            overviewList
        }

    init {
        // actionEnabled becomes true only when the myTickets feature is disabled and has both a
        // button title and a URL. refresh resets it to false until the next config emission.
        disposables.add(
            config.observeOnMainThreadObservable().subscribeBy(
                onError = {
                    AppLogger.error(it, "Unable to update 'myTickets' and 'ticketScan' features based on config update.")
                },
                onNext = {
                    myTicketsFeature.value = it.features.myTickets
                    ticketScanFeature.value = it.features.ticketScanFeature
                    actionEnabled.value = myTicketsFeature.value?.disabled == true && myTicketsFeature.value?.buttonTitle != null && myTicketsFeature.value?.buttonURL != null
                }
            )
        )
    }

    // Carries the results of a draw over to the following draws, counting down the draws remaining per product order
    fun resultsForUpcomingDraws(result: DrawResultsBundle, draws: List<Draw>, offset: Int): List<DrawResultsBundle> {
        // Uses the first draw strictly after the result's draw time. A result without a draw or
        // time gives null, which ends the recursion.
        val nextDraw = draws.firstOrNull { draw ->
            result.draw?.drawDateTime?.isBefore(draw.drawDateTime) ?: false
        }
        val nextResult = if (nextDraw != null) {
            val remainingResults = result.results.map { info ->
                val myDrawResultDetails = info.myDrawResultDetails
                val productOrderDetails = myDrawResultDetails.productOrderDetails
                // Example: drawsRemaining 3 with offset 1 gives 1 for the next draw, which is
                // kept. The recursive step uses offset 0, giving 0, which the filter drops.
                val details = productOrderDetails?.copy(
                    drawsRemaining = productOrderDetails.drawsRemaining!! - 1 - offset
                )
                MyDrawResultDetailsInfo(info.retailTicketId, myDrawResultDetails.copy(productOrderDetails = details))
            }.filter { (it.myDrawResultDetails.productOrderDetails?.drawsRemaining ?: 0) > 0 }
            // A bundle is built even when no order remains, so every later draw still gets its own
            // entry.
            DrawResultsBundle(
                DrawResult(nextDraw.drawId ?: "", nextDraw.drawDateTime, nextDraw.status, null),
                remainingResults
            )
        } else {
            null
        }
        return if (nextResult != null) {
            val list = mutableListOf(result)
            // The offset applies only to the first step. Each later step decrements by one per
            // draw.
            list += resultsForUpcomingDraws(nextResult, draws, 0)
            list
        } else {
            listOf(result)
        }
    }

    override fun refresh(fullRefresh: Boolean) {
        // Nulling the list hides old overviews while loading and makes hasWinningOverview read
        // false.
        overviews.value = null
        loading.value = true
        errorLiveData.value = null
        // Cleared so per-draw errors from an earlier load do not carry over.
        drawErrors.clear()
        actionEnabled.value = false
        // The session is refreshed before the overviews are fetched. Refresh errors only clear
        // the loading flag, so no overviews load.
        disposables.add(
            sessionService.refreshSession()
                // A logged-out player has no session to refresh; the tab still loads this device's tickets.
                .onErrorResumeNext { if (it is SessionService.LoginRequiredException) Single.just("") else Single.error(it) }
                .doOnSuccess {
                    // The overview stream is subscribed only after the session refresh succeeds or
                    // login turns out to be required.
                    disposables.add(
                        productOrderOverviews.subscribeBy(
                            onError = { loading.postValue(false) },
                            onNext = {
                                overviews.postValue(it)
                                loading.postValue(false)
                            }
                        )
                    )
                }
                .subscribeBy(onError = { loading.postValue(false) })
        )
    }

    fun loadDrawResult(draw: Draw?): Observable<DrawResultsBundle> {
        // A null draw gives an empty bundle without calling the repository, the same shape as the
        // error fallback below.
        if (draw == null) return Observable.just(DrawResultsBundle(null, emptyList()))
        else {
            return productOrderRepository.observeMyProductOrders(draw.drawId!!)
                .flatMap<DrawResultsBundle> {
                    when (it) {
                        is Resource.Success -> Observable.just(it.data)
                        is Resource.Error -> Observable.error(it.throwable)
                        is Resource.Loading -> Observable.empty()
                    }
                }
                .onErrorReturn { throwable ->
                    if (errorLiveData.value == null) {
                        // An error is recorded only when no general error is shown and the feature
                        // exists and is enabled. A later failure for the same draw time overwrites
                        // the earlier entry.
                        val feature = myTicketsFeature.value
                        if (feature != null && !feature.disabled) {
                            drawErrors[draw.drawDateTime!!] = Error(
                                throwable,
                                context.getString(R.string.draw_alert_error_description),
                                context.getString(R.string.draw_alert_error_title, draw.drawDateTime.toFormattedDateString())
                            )
                        }
                    }
                    // Returning an empty bundle lets the zip still emit, so one failed draw does
                    // not end the overview stream.
                    DrawResultsBundle(null, emptyList())
                }
        }
    }

    /**
     * Thrown inside the overview mapping, it reaches the onError handler in refresh.
     */
    class MissingDataException(message: String) : Throwable(message)
}
