/*
 * Fetches one page of up to 100 draws for the optional date range and pairs the response with its
 * page number through DrawPageKeeper. The endDate is sent one day later than given, and a null
 * endDate stays null.
 */
package app.cache

import io.reactivex.Observable
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import org.threeten.bp.LocalDate

class DrawsPageFetcher(
    private val repository: DrawRepository,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,

    ) : (Int) -> Observable<Pair<DrawsResponse, Int>> {

    override fun invoke(page: Int): Observable<Pair<DrawsResponse,
            Int>> =
        repository.drawApi
            .getDraws(
                startDate, endDate?.plusDays(1), page = page, pageSize = 100
            )
            .toObservable()
            .map(DrawPageKeeper(page))
}
