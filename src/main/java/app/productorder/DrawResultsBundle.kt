/*
 * Pairs one draw with a flat list of per-order result details, built by two factories from
 * different response shapes. Each factory copies entries into a new list. Retail entries that have
 * no details are skipped. The combined factory puts entries without a ticket id before the retail
 * ones. isNotEmpty needs both a draw and at least one result.
 */
package app.productorder

import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse

class DrawResultsBundle(val draw: DrawResult?, val results: List<MyDrawResultDetailsInfo>) {

    /**
     * A bundle with a draw but no results, or with results but a null draw, counts as empty.
     */
    fun isNotEmpty(): Boolean {
        return draw != null && results.isNotEmpty()
    }

    companion object {
        fun fromMyRetailDrawResultsResponse(response: MyRetailDrawResultsResponse): DrawResultsBundle {
            val draw = response.draw
            val list = ArrayList<MyDrawResultDetailsInfo>()
            response.retailTicketResults?.forEach {
                // Because of this check, the list can be shorter than retailTicketResults.
                if (it.drawResultDetails != null) {
                    list.add(MyDrawResultDetailsInfo(it.retailTicketId, it.drawResultDetails))
                }
            }
            return DrawResultsBundle(draw, list)
        }

        fun fromMyCombinedRetailDrawResultsResponse(response: MyCombinedRetailDrawResultsResponse): DrawResultsBundle {
            val draw = response.draw
            val list = ArrayList<MyDrawResultDetailsInfo>()
            // These entries get a null ticket id and all come before the retail entries, each
            // source keeping its own order.
            response.myDrawResults?.results?.forEach {
                list.add(MyDrawResultDetailsInfo(null, it))
            }
            response.retailTicketResults?.forEach {
                if (it.drawResultDetails != null) {
                    list.add(MyDrawResultDetailsInfo(it.retailTicketId, it.drawResultDetails))
                }
            }
            return DrawResultsBundle(draw, list)
        }
    }
}
