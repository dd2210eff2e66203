/*
 * When invoked with participation statuses, takes the first one whose drawId matches, or null if
 * none matches. It builds a ProductOrderOverview from that entry and the stored results bundle,
 * then passes the overview to the view model together with the game information.
 */
package app.tickets.carousel

import app.productorder.DrawResultsBundle
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

class DrawOverviewUpdater(
    private val drawId: String,
    private val productInfo: DrawResultsBundle,
    private val gameInformation: GameInformation,
    private val viewModel: TicketsResultOverviewViewModel
) : (List<ParticipationAndPaymentStatusByDraw>) -> Unit {
    override fun invoke(participatingSubscriptions: List<ParticipationAndPaymentStatusByDraw>) {
        val draw = participatingSubscriptions.firstOrNull { it.drawId == drawId }
        val overview = ProductOrderOverview.Factory.fromMyDrawResults(
            myDrawResults = productInfo,
            subscriptionDraw = draw
        )
        viewModel.showOverview(gameInformation, overview)
    }
}
