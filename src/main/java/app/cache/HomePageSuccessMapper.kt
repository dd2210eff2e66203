/*
 * Wraps a loaded home page in a successful Resource for an Rx map.
 */
package app.cache

import app.resource.Resource
import nl.jalsatra.android.core.api.cms.homepage.HomePage

internal object HomePageSuccessMapper : (HomePage) -> Resource<HomePage> {
    override fun invoke(page: HomePage): Resource<HomePage> = Resource.Success(page)
}
