/*
 * Loads draws and game information once, when the view model is built, and publishes them as
 * LiveData. The latest draws and the game information are zipped, so pastDraws and gameInformation
 * are set together and only when both loads succeed. A second stream fetches draws from the past
 * year, keeps only those that are published or closed for sales, and writes them to futureDraws.
 * drawResults merges futureDraws and pastDraws into one pair, and both subscriptions go into
 * disposables.
 */
package app.drawresults

import app.draw2.isClosedForSales
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import app.cache.CheckedDrawResultsStore
import app.cache.DrawRepository
import app.cache.GameInfoCache
import app.cache.ProductOrderRepository
import app.draw2.isPublished
import logging.AppLogger
import app.refresh.DisposingViewModel
import app.mapping.observeOnMainThreadObservable
import app.mapping.observeOnMainThreadSingle
import io.reactivex.rxkotlin.Singles
import app.viewmodel.LoadState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.resource.Resource
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate

class DrawResultsViewModel(
    val resultCacheRepository: CheckedDrawResultsStore,
    val productOrderRepository: ProductOrderRepository,
    drawRepository: DrawRepository,
    gameRepository: GameInfoCache,
) : DisposingViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before any data arrives.
     */
    val state = MutableLiveData<LoadState>().apply {
        value = LoadState.Loading
    }

    /**
     * Stays null until both the latest-draws load and the game-info load succeed.
     */
    val gameInformation = MutableLiveData<GameInformation?>()
    val pastDraws = MutableLiveData<List<Draw>?>()

    /**
     * Holds the sorted and filtered past-year draws from the second stream in init; it is never
     * set to an empty list.
     */
    val futureDraws = MutableLiveData<List<Draw>?>()

    /**
     * Pair of (futureDraws, pastDraws); each source replaces only its own half.
     */
    val drawResults = MediatorLiveData<Pair<List<Draw>?, List<Draw>?>>().apply {
        // Starts from (null, null) when there is no value yet, so the first list to arrive yields
        // a pair whose other half is still null.
        fun updateDrawResults(updateDraw: Pair<List<Draw>?, List<Draw>?>.() -> Pair<List<Draw>?, List<Draw>?>) {
            value = (value ?: Pair<List<Draw>?, List<Draw>?>(null, null)).updateDraw()
         }

        //MediatorLiveData has two sources: futureDraws and pastDraws which we observe
        addSource(futureDraws) { x -> updateDrawResults {
            // A new futureDraws list replaces first and keeps the current pastDraws in second.
            copy(first = x)
            }
        }


        // A new pastDraws list replaces second and keeps first.
        addSource(pastDraws) { updateDrawResults { copy(second = it) } }
    }

    val productOverview = EventLiveData<ProductOrderOverview?>()
    val productOverviewUpdates = EventLiveData<ProductOrderOverview?>()

    /**
     * Both loads start here and run once per view model; nothing reloads them later.
     */
    init {
        // Both results are wrapped as Resource so a failure in one does not error the zip; the
        // values are only applied when both are Data.
        val latestDraws = drawRepository.fetchLatestDraws(0)
                .map<Resource<List<Draw>>> { Resource.Success(it) }
                .onErrorResumeNext { x -> Single.just(Resource.Error(x)) }

        // Uses the same wrapping as latestDraws, so a failed game-info load reaches the zip as
        // Resource.Error instead of failing it.
        val gameInfo = gameRepository.loadGameInfo()
                .map<Resource<GameInformation>> { Resource.Success(it as GameInformation) }
                .onErrorResumeNext { x -> Single.just(Resource.Error(x)) }

        // Because both inputs turn their errors into Resource.Error, the zip still succeeds when a
        // load fails, and each failure is logged separately in onSuccess.
        disposables.add(
                Singles.zip(latestDraws, gameInfo)
                    .observeOnMainThreadSingle()
                    .subscribeBy(
                            onError = { x -> AppLogger.error(x, "Unable to fetch future draws.") },
                            onSuccess = {
                                val (drawsResource, gameInfoResource) = it
                                if (drawsResource is Resource.Error) AppLogger.error(drawsResource.throwable, "Unable to fetch latest draws.")
                                if (gameInfoResource is Resource.Error) AppLogger.error(gameInfoResource.throwable, "Unable to fetch game information.")
                                if (drawsResource is Resource.Success) {
                                    // If either resource is an Error, neither gameInformation nor
                                    // pastDraws is set, and both keep their previous values.
                                    if (gameInfoResource is Resource.Success) {
                                        (gameInfoResource.data as GameInformation).run {
                                            gameInformation.value = this
                                            // The sort is earliest first, so take keeps the oldest
                                            // entries. For example, 30 draws with
                                            // maximumConsecutiveDrawsAllowed null are cut to the
                                            // 24 earliest.
                                            pastDraws.value = (drawsResource.data as List<Draw>).sortedWith(DrawDateTimeSortComparator())
                                                    .take(maximumConsecutiveDrawsAllowed ?: 24)

                                        }
                                    }

                                }
                            }
                    ))

        // The range runs from the first day of the same month one year back up to today, which
        // covers 12 to 13 months. In the stream, Loading emits nothing, while Error becomes
        // onError, which logs the failure and ends the stream. A null draws list maps to an empty
        // list. Lists are sorted earliest first before filtering. An empty result is not written,
        // so futureDraws keeps its last non-empty list.
        disposables.add(
            drawRepository.fetchDraws(
                LocalDate.now().minusYears(1).withDayOfMonth(1),
                LocalDate.now()
            )
                .flatMap<DrawsResponse> { x ->
                    when (x) {
                        is Resource.Success -> Observable.just(x.data)
                        is Resource.Error -> Observable.error(x.throwable)
                        is Resource.Loading -> Observable.empty()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                .map { response: DrawsResponse -> response.draws?.sortedWith(DrawDateTimeComparator())?.filter { it.isPublished() || it.isClosedForSales() } ?: emptyList() }
                .observeOnMainThreadObservable()
                .subscribeBy(
                        onError = { x -> AppLogger.error(x, "Fetching previous draw results has failed!") },
                        onNext = { if (!it.isNullOrEmpty()) futureDraws.value = it }
                ))
    }
}
