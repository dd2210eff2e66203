/*
 * Wraps a fetched draw results bundle in a successful Resource, so it can be passed straight to an
 * Rx map.
 */
package app.cache

import app.productorder.DrawResultsBundle
import app.resource.Resource

internal object AccountSuccessMapper : (DrawResultsBundle) -> Resource<DrawResultsBundle> {
    override fun invoke(it: DrawResultsBundle): Resource<DrawResultsBundle> = Resource.Success(it)
}
