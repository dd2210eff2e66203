/*
 * Stands in for ProductOrderApi2 by answering some calls locally with fixed values wrapped in
 * Single.just, so those calls use no network, token or key. The constructor arguments go straight
 * to the parent. Any draw id without a canned branch still reaches the parent's
 * getMyProductOrders. The canned draws cover two states. Two are OPEN_FOR_SALES with no numbers
 * result. One is PUBLISHED with numbers and one winnings entry.
 */
package app.productorder

import app.auth.AssociateRequest
import app.auth2.DatabaseService
import app.auth2.EndpointService
import io.reactivex.Single
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DetailedWinnings
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.GrossWinnings
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails
import nl.jalsatra.android.core.openapi.models.NumbersResult
import nl.jalsatra.android.core.openapi.models.ProductOrderDetails
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.models.TicketWithId
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class MockProductOrderService(
    endpointService: EndpointService,
    client: OkHttpClient,
    databaseService: DatabaseService
) : ProductOrderApi2(endpointService, client, databaseService) {

    /**
     * Emits 0 for every token and request without contacting the parent.
     */
    override fun associate(accessToken: String?, request: AssociateRequest): Single<Int> {
        return Single.just(0)
    }

    // Canned results for the mock draw ids; any other id goes to the regular service.
    override fun getMyProductOrders(accessToken: String?,
                                    restApiKey: String?,
                                    drawId: String): Single<DrawResultsBundle> {
        // Every branch returns, so only ids that match none of these strings reach the call at the
        // end.
        when (drawId) {
            "mock18Jun" -> {
                // Only the calendar fields are replaced, so the draw time keeps the current time
                // of day and offset and differs between calls. Setting the day last means any
                // clamping done by withYear or withMonth has no effect on the final day.
                val draw = DrawResult("mock18Jun",
                    OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(18),
                    DrawStatusType.OPEN_FOR_SALES,
                    null)
                // The timestamps are relative to now: created two days ago, with the two LocalDate
                // arguments running from today to tomorrow. The mock19Jun order uses a one-week
                // span instead, and mock17Jun starts and ends today.
                val details = ProductOrderDetails("mock18Jun-order1",
                    "mock18Jun-order1",
                    OffsetDateTime.now().minusDays(2),
                    LocalDate.now(),
                    LocalDate.now().plusDays(1),
                    1,
                    2,
                    ChannelType.MOBILE,
                    2350L,
                    null,
                    null,
                    null,
                    ProductOrderStatus.PAID,
                    arrayOf(TicketWithId("1", Ticket(arrayOf(3, 10, 31, 32, 46, 51, 56, 73, 80, 81), false, 450L, true)),
                        TicketWithId("2", Ticket(arrayOf(1, 2, 10, 19, 31, 41, 70), false, 150L, true))))
                // The null ticket id matches how the combined factory in DrawResultsBundle wraps
                // non-retail results. The null third argument means this order carries no winnings
                // entries.
                val results = listOf(MyDrawResultDetailsInfo(null, MyDrawResultDetails(details, null, null)))
                return Single.just(DrawResultsBundle(draw, results))
            }
            "mock19Jun" -> {
                val draw = DrawResult("mock19Jun",
                    OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(19),
                    DrawStatusType.OPEN_FOR_SALES,
                    null)
                val details = ProductOrderDetails("mock19Jun-order1",
                    "mock19Jun-order1",
                    OffsetDateTime.now().minusDays(2),
                    LocalDate.now(),
                    LocalDate.now().plusWeeks(1),
                    1,
                    7,
                    ChannelType.MOBILE,
                    2350L,
                    null,
                    null,
                    null,
                    ProductOrderStatus.PAID,
                    arrayOf(TicketWithId("1", Ticket(arrayOf(4, 20, 31, 40, 46, 47, 51, 60, 73, 88), true, 450L, true)),
                        TicketWithId("2", Ticket(arrayOf(1, 2, 10, 19, 31, 41, 70), false, 150L, true))))
                val results = listOf(MyDrawResultDetailsInfo(null, MyDrawResultDetails(details, null, null)))
                return Single.just(DrawResultsBundle(draw, results))
            }
            "mock17Jun" -> {
                // Unlike the two open draws, this one is PUBLISHED and carries a NumbersResult.
                val draw = DrawResult("mock17Jun",
                    OffsetDateTime.now().withYear(2021).withMonth(6).withDayOfMonth(17),
                    DrawStatusType.PUBLISHED,
                    NumbersResult(arrayOf(1, 3, 8, 10, 12, 13, 17, 18, 21, 32, 33, 39, 42, 51, 56, 58, 72, 73, 75, 80), 1, 81))
                val details = ProductOrderDetails("mock17Jun-order1",
                    "mock17Jun-order1",
                    OffsetDateTime.now().minusDays(2),
                    LocalDate.now(),
                    LocalDate.now(),
                    1,
                    0,
                    ChannelType.MOBILE,
                    2350L,
                    null,
                    null,
                    null,
                    ProductOrderStatus.PAID,
                    arrayOf(TicketWithId("1", Ticket(arrayOf(3, 8, 9, 13, 29, 46, 47, 56, 73, 75), true, 450L, true)),
                        TicketWithId("2", Ticket(arrayOf(2, 17, 19, 33, 41, 70), false, 150L, true))))
                // The winnings entry repeats the order id "mock17Jun-order1", the draw id
                // "mock17Jun" and the ticket id "1", which links it to the first ticket of this
                // order.
                val results = listOf(MyDrawResultDetailsInfo(null,
                    MyDrawResultDetails(details, null, arrayOf(DetailedWinnings("mock17Jun-order1",
                        "mock17Jun", "1",
                        null,
                        null,
                        GrossWinnings(2250L, 0L, 0L))))))
                return Single.just(DrawResultsBundle(draw, results))
            }
        }
        // Unmatched ids fall through to the real service with the caller's token and key
        // unchanged.
        return super.getMyProductOrders(accessToken, restApiKey, drawId)
    }

    /**
     * Reports success for any ticket id without removing anything.
     */
    override fun deleteTicket(accessToken: String?, uid: String?, ticketId: String): Single<Boolean> {
        return Single.just(true)
    }
}
