package app.cache

import app.draw2.DrawRepository as DrawService
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag
import app.resource.Resource
import app.mapping.observeOnMainThreadSingle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import org.threeten.bp.LocalDate

/**
 * Repository class that handles the interactions with the Draw API endpoint and manipulating the
 * returned values.
 */
class DrawRepository(internal val drawApi: DrawService) {

    /**
     * Retrieves the draws between [startDate] and [endDate].
     * Up to ten pages are loaded one at a time, starting with page 0, until the last page is
     * reached; the draws of the pages are merged into a single response. A loading state is emitted first and
     * a failure is emitted as a resource instead of an error.
     */
    fun fetchDraws(startDate: LocalDate?, endDate: LocalDate?): Observable<Resource<DrawsResponse>> {
        val loadingIndicator: Observable<Resource<DrawsResponse>> = Observable.just(Resource.Loading(true))
        // Pages are requested strictly one after another because the concurrency of flatMap is 1,
        // so the merged items keep page order.
        val paging: Observable<Pair<DrawsResponse, Int>> = Observable.range(0, 10)
            .flatMap(DrawsPageFetcher(this, startDate, endDate), 1)
        // The last page (by the page count of the response) is still passed on and merged.
        val pageDrawsResponses = paging.takeUntil(Predicate<Pair<DrawsResponse, Int>> { LastPagePredicate(it) })
            // Merges each page into the total: its draws are appended, the other fields come from
            // the newest page
            .reduce(DrawsResponse(arrayOf<Draw>()), BiFunction<DrawsResponse, Pair<DrawsResponse, Int>, DrawsResponse> { total, page ->
                DrawsResponseMerger(total, page)
            })
            .map<Resource<DrawsResponse>> { Resource.Success(it) }
            .onErrorReturn { Resource.Error(it) }
        // Subscribers always get Loading(true) first, then exactly one Success or Error, since
        // reduce emits a single value.
        return loadingIndicator.concatWith(pageDrawsResponses)
    }

    /**
     * Retrieves the result of the draw with [drawId]. A loading state is emitted first, and a
     * failure is emitted as a resource instead of an error.
     */
    fun getDrawResult(drawId: String): Observable<Resource<DrawResult>> {
        return drawApi.getDrawDetailResults(listOf(drawId))
            .map<Resource<DrawResult>> { Resource.Success(it.first()) }
            .onErrorReturn { Resource.Error(it) }
            .toObservable()
            .startWith(Resource.Loading(true))
    }

    /**
     * Retrieves the draws starting today.
     * When mock data for temporarily closed draws is enabled, a value derived from [drawId] is
     * passed along with the request.
     */
    fun fetchLatestDraws(drawId: Int): Single<List<Draw>> {
        // Stays null unless both mock flags are on and drawId is non-zero, so normal requests
        // never filter by draw id.
        val checkForReplacedDrawId: Int? =
            if (FeatureFlags.isEnabled(RuntimeFlag.USE_MOCK_DATA) &&
                FeatureFlags.isEnabled(RuntimeFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA) &&
                drawId != 0
            ) {
                drawId
            } else {
                null
            }
        // The start date is taken when the call is made, not when the Single is subscribed.
        return drawApi.getDraws(LocalDate.now(), null, checkForReplacedDrawId, null, DrawApi.Sort_draws.ASC)
            .map { DrawsArrayMapper(it) }
            .observeOnMainThreadSingle()
    }
}
