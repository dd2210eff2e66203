package app.cache

import nl.jalsatra.android.core.openapi.models.DrawsResponse

/**
 * Wraps a complete draws response as a successful resource.
 */
object DrawsResponseWrapper : (DrawsResponse) -> Resource.Success2<DrawsResponse> { override fun invoke(p1: DrawsResponse) = Resource.Success2(p1) }
