/*
 * Fills the third onboarding step's ticket-results card with a fixed example instead of a real
 * order. A header model is built from the drawn numbers and the example ticket overview, the
 * details model gets a published draw dated one day back, and the ball row is drawn last from the
 * header model's proposed and matched numbers. The ball row therefore depends on the example being
 * built first.
 */
package pages

import android.os.Bundle
import android.view.View
import app.databinding.ContentFrameBinding
import app.play.NumberBallFlowBuilder.populate
import app.result.TicketResultViewModel
import app.tickets.DrawResultViewModel2
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.GrossWinnings
import nl.jalsatra.android.core.openapi.models.Ticket
import org.threeten.bp.OffsetDateTime

/**
 * The ticket results page.
 */
class ThirdOnboardingPage : OnboardingPage<ContentFrameBinding>() {
    override val layoutId = R.layout.fragment_onboarding_ticket_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.onboarding_step_3_subtitle)
        // The card shows an example: a ticket of five numbers at one stake unit (1.50) that all came out in yesterday's draw.
        val ticket = Ticket(arrayOf(7, 18, 23, 41, 56), stake = 150L)
        // Each of the ticket's five numbers (7, 18, 23, 41, 56) appears among these twenty drawn
        // numbers.
        val drawn = DrawnNumbers(arrayOf(2, 7, 11, 18, 23, 30, 34, 41, 45, 49, 52, 56, 60, 63, 67, 70, 72, 75, 78, 80), 1)
        // The winnings of 30000 are in the stake's units, so 300.00 against the 1.50 stake.
        val example = TicketResultViewModel(drawn,
            TicketOverview(ticket = ticket, winnings = GrossWinnings(amountGross = 30000L), channelType = ChannelType.MOBILE), 0, 100)
        binding.ticketCard.ticketHeader = example
        // The date is taken from the device clock when the view is created, so the card always
        // shows the day before today.
        binding.ticketCard.ticketDetails = DrawResultViewModel2(
            DrawResult(drawDateTime = OffsetDateTime.now().minusDays(1), drawStatus = DrawStatusType.PUBLISHED))
        populate(binding.ticketCard.balls, example.proposedNumbers.currentNumbers, example.matchedNumbers, false)
    }
}
