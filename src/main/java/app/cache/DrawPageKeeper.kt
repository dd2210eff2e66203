/*
 * Pairs each draws response with the page number it was fetched for, which is fixed when the
 * keeper is constructed.
 */
package app.cache

import nl.jalsatra.android.core.openapi.models.DrawsResponse

class DrawPageKeeper(val page: Int) : (DrawsResponse) -> Pair<DrawsResponse, Int> {
    override fun invoke(p1: DrawsResponse): Pair<DrawsResponse, Int> {
        return Pair(p1, page);
    }
}
