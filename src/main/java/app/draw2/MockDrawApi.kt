/*
 * Serves fixed draw data from hard-coded values in place of the inherited DrawRepository fetches,
 * so draw screens can run without a backend. getDraws builds three June 2021 draws, choosing an
 * earlier or later set by the requested date, then appends a "mockToday" draw whose closing time
 * depends on a feature flag and the offset argument. getDrawDetailResults ignores its ids and
 * returns the same two results on every call. Both methods return already-completed Singles.
 */
package app.draw2

import app.auth2.EndpointService
import app.featureflags.RuntimeFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA
import app.featureflags.FeatureFlags
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType.OPEN_FOR_SALES
import nl.jalsatra.android.core.openapi.models.DrawStatusType.PUBLISHED
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.NumbersResult
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

// Mock state of today's draw, chosen through the offset parameter
private enum class MockDrawState {
    CLOSING_SOON,
    CLOSED,
    OPEN
}

class MockDrawApi(endpointService: EndpointService, client: OkHttpClient) : DrawRepository(endpointService, client) {

    override fun getDraws(date: LocalDate?, endDate: LocalDate?, offset: Int?, limit: Int?, sort: DrawApi.Sort_draws): Single<DrawsResponse> {
        val mockFlag = if (FeatureFlags.isEnabled(ENABLE_TEMPORARILY_CLOSED_MOCK_DATA)) {
            // With the flag on, offset -1 gives CLOSED, null or 0 gives CLOSING_SOON, and any
            // other value, such as 5, gives OPEN.
            when (offset ?: 0) {
                -1 -> MockDrawState.CLOSED
                0 -> MockDrawState.CLOSING_SOON
                else -> MockDrawState.OPEN
            }
        } else {
            MockDrawState.OPEN
        }
        val draws = mutableListOf<Draw>()
        // Epoch day zero selects the 14–16 June set, all PUBLISHED; any other date, including
        // null, selects 17–19 June, where the last two are still OPEN_FOR_SALES.
        if (date == LocalDate.ofEpochDay(0)) {
            draws.add(Draw("mock14Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(14), PUBLISHED))
            draws.add(Draw("mock15Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(15), PUBLISHED))
            draws.add(Draw("mock16Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(16), PUBLISHED))
        } else {
            draws.add(Draw("mock17Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(17), PUBLISHED))
            draws.add(Draw("mock18Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(18), OPEN_FOR_SALES))
            draws.add(Draw("mock19Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(19), OPEN_FOR_SALES))
        }
        // The flag is checked again, so only CLOSED (4 minutes ahead) or CLOSING_SOON (550 seconds
        // ahead) gets a near draw time; otherwise today's draw is 3 h 14 min ahead.
        if (FeatureFlags.isEnabled(ENABLE_TEMPORARILY_CLOSED_MOCK_DATA) && mockFlag != MockDrawState.OPEN) {
            val drawTime = when (mockFlag) {
                MockDrawState.CLOSED -> OffsetDateTime.now().plusMinutes(4L) // a few minutes left until the draw
                else -> OffsetDateTime.now().plusSeconds(550L) // < 10 minutes until the draw
            }
            draws.add(Draw("mockToday", drawTime, OPEN_FOR_SALES))
        } else {
            draws.add(Draw("mockToday", OffsetDateTime.now().plusHours(3).plusMinutes(14), OPEN_FOR_SALES))
        }
        // The response always holds four draws; the second count is fixed at 1 and the third is
        // the list size, 4.
        return Single.just(DrawsResponse(draws.toTypedArray(), 1L, draws.size.toLong()))
    }

    override fun getDrawDetailResults(drawIds: List<String>): Single<List<DrawResult>> {
        // The mockToday result uses the same 3 h 14 min offset as the unflagged getDraws case but
        // carries no numbers result.
        return Single.just(listOf(
                DrawResult("mock17Jun", OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(17), PUBLISHED, NumbersResult(arrayOf(1, 3, 8, 10, 12, 13, 17, 18, 21, 32, 33, 39, 42, 51, 56, 58, 72, 73, 75, 80), 1, 81)),
                DrawResult("mockToday", OffsetDateTime.now().plusHours(3).plusMinutes(14), OPEN_FOR_SALES, null)))
    }
}
