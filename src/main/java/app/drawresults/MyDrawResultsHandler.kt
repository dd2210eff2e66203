/*
 * Handles each Resource from a results stream. loading follows whether the resource is Loading,
 * Success passes its DrawResultsBundle to updateOverview, and Error falls back to the draw-only
 * overview.
 */
package app.drawresults

import app.productorder.DrawResultsBundle
import app.resource.Resource
import nl.jalsatra.android.core.openapi.models.Draw

class MyDrawResultsHandler(
        private val viewModel: MyDrawResultsViewModel,
        private val draw: Draw
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Every non-Loading resource clears the flag, so both Success and Error end the loading
        // state.
        viewModel.loading.value = resource is Resource.Loading
        if (resource is Resource.Success<*>) {
            viewModel.updateOverview(draw, resource.data as DrawResultsBundle)
        } else if (resource is Resource.Error) {
            viewModel.updateOverview(draw, null)
        }
    }
}
