/*
 * Checks the stub's draw schedule, results and prize calculation through the generated DrawApi,
 * TicketApi and GameApi, with the backend clock fixed at NOON from the base class. The draw ids
 * hold the draw date, so the results depend only on the date. Moving backend.clock past the sales
 * close and past the draw shows a draw turning closed and then published.
 */
package stubs.backend

import java.time.Clock
import java.time.Duration
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.apis.GameApi
import nl.jalsatra.android.core.openapi.apis.TicketApi
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.models.TicketResultRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate

class DrawsStandInTest : StandInTest(NOON) {
    private val draws = DrawApi(game)

    @Test
    fun pastResultsAreStableAndLaterDrawsHaveNone() {
        // One draw from before the clock date and one on it: the first is published and the second
        // still on sale.
        val (past, today) = draws.drawResults(arrayOf("LDY20260310", "LDY20260318"))
        val numbers = past.result!!.numbers!!.toList()
        assertEquals(DrawStatusType.PUBLISHED, past.drawStatus)
        assertEquals(20, numbers.toSet().size)
        // filter keeps every number only if all lie in 1..80, and matching sorted() shows they
        // come sorted.
        assertEquals(numbers.sorted(), numbers.filter { it in 1..80 })
        // A second, separately started backend draws the same numbers for the same draw id.
        Backend().start().use { other ->
            assertEquals(numbers, DrawApi(other.url() + "/game-experience/luckyday").drawResults(arrayOf("LDY20260310")).single().result!!.numbers!!.toList())
        }
        assertEquals(DrawStatusType.OPEN_FOR_SALES, today.drawStatus)
        assertNull(today.result)

        val schedule = draws.draws(LocalDate.of(2026, 3, 17), LocalDate.of(2026, 3, 19))
        assertEquals(3L, schedule.totalRecords)
        // Of 17, 18 and 19 March, only the 17th lies before the clock date and is published.
        assertEquals(listOf(DrawStatusType.PUBLISHED, DrawStatusType.OPEN_FOR_SALES, DrawStatusType.OPEN_FOR_SALES), schedule.draws!!.map { it.status })
        assertEquals(21, schedule.draws!![1].drawDateTime!!.hour)

        // 8h50 after NOON must fall inside the close window before the draw, and 9h10 after NOON
        // after the draw, which ties these offsets to NOON's time of day.
        backend.clock = Clock.offset(NOON, Duration.ofHours(8).plusMinutes(50))
        assertEquals(DrawStatusType.CLOSED_FOR_SALES, draws.drawResults(arrayOf("LDY20260318")).single().drawStatus)
        backend.clock = Clock.offset(NOON, Duration.ofHours(9).plusMinutes(10))
        assertEquals(20, draws.drawResults(arrayOf("LDY20260318")).single().result!!.numbers!!.size)
    }

    @Test
    fun aTicketWinsByThePrizeTable() {
        val drawn = draws.drawResults(arrayOf("LDY20260310")).single().result!!
        val fiveHits = drawn.numbers!!.take(5).toTypedArray()
        val tickets = TicketApi(game)
        val plain = tickets.ticketResult(TicketResultRequest("LDY20260310", Ticket(fiveHits, false, 300)))
        // Five hits with the "5-5" table entry of 200 pay 200 times the stake: 200 × 300 = 60,000
        // gross.
        assertEquals(200L * 300, plain.drawWinnings!!.winnings!!.amountGross)
        val bonus = tickets.ticketResult(TicketResultRequest("LDY20260310", Ticket(fiveHits, true, 300)))
        // The bonus game multiplies that amount by the drawn bonus factor.
        assertEquals(200L * 300 * drawn.bonusFactor!!, bonus.drawWinnings!!.winnings!!.amountGross)
        // A stake of 200 is refused while 300 is accepted; the game's stake price is 150.
        assertEquals("400 INVALID_STAKE", refusal { tickets.ticketResult(TicketResultRequest("LDY20260310", Ticket(fiveHits, false, 200))) })

        val information = GameApi(game).gameInformation()
        assertEquals(150L, information.stakePrice)
        assertEquals("200", information.prizeCategories!!["5-5"])
        assertEquals(600, information.salesCloseWindow!!.secondsBeforeDraw)
    }
}
