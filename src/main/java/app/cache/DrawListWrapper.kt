/*
 * Wraps a list of draw results in a DrawDay and returns it as a successful Resource.
 */
package app.cache

import app.draw2.DrawDay
import app.resource.Resource
import nl.jalsatra.android.core.openapi.models.DrawResult

object DrawListWrapper : (List<DrawResult>) -> Resource<DrawDay> { override fun invoke(p1: List<DrawResult>): Resource<DrawDay> = Resource.Success(DrawDay(p1)) }
