/*
 * Returns any draws response as a successful Resource, without inspecting it.
 */
package app.cache

import app.resource.Resource
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsResponseWrapper : (DrawsResponse) -> Resource<DrawsResponse> { override fun invoke(p1: DrawsResponse): Resource<DrawsResponse> = Resource.Success(p1) }
