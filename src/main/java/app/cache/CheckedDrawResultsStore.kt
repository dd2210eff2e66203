/*
 * Reports whether the stored checked results for one draw cover every given result id. A null draw
 * id, no stored data or no matching draw gives false. Only the first stored draw with that id is
 * checked, and an empty id list gives true when that draw exists.
 */
package app.cache

import app.auth2.AccountPageStorage

class CheckedDrawResultsStore(
        val preferences: AccountPageStorage
) {
        fun containsCheckedDrawResults(drawId: String?, resultIds: List<String>): Boolean =
                if (drawId == null) false
                else preferences.loadCheckedDrawResults()
                ?.draws
                ?.firstOrNull { it.drawId == drawId }
                ?.ticketIds
                ?.containsAll(resultIds)
                ?: false
}
