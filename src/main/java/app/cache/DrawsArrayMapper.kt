/*
 * Extracts the draws of a response as a list, and yields an empty list when draws is null.
 */
package app.cache

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsArrayMapper : (DrawsResponse) -> List<Draw> {
	override fun invoke(p1: DrawsResponse) = p1.draws?.toList() ?: emptyList()
}
