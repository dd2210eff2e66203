/*
 * Function object that forwards a DrawResultsBundle, together with the draw list and position
 * captured at construction, to resultsForUpcomingDraws. The first Draw of the pair is never read.
 */
package nl.jalsatra.android.tickets

import app.productorder.DrawResultsBundle
import nl.jalsatra.android.core.openapi.models.Draw

internal class SecondDrawMapper(
    private val model: MyTicketsViewModel,
    private val resultPair: Pair<Draw, List<Draw>>,
    private val position: Int,
) : (DrawResultsBundle) -> Any? {

    override fun invoke(secondDrawResult: DrawResultsBundle): Any? {
        return model.resultsForUpcomingDraws(secondDrawResult, resultPair.second, position)
    }
}
