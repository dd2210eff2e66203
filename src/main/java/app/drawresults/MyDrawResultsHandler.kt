package app.drawresults

import app.productorder.DrawResultsBundle
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw

class MyDrawResultsHandler(
        private val viewModel: MyDrawResultsViewModel,
        private val draw: Draw
) : (ApiResult<*>) -> Unit {
    override fun invoke(resource: ApiResult<*>) {
        // The flag follows each emission and is cleared by any Data or Error result.
        viewModel.loading.value = resource is ApiResult.Loading
        if (resource is ApiResult.Data<*>) {
            // Data is assumed to hold a DrawResultsBundle; any other type throws
            // ClassCastException.
            viewModel.updateOverview(draw, resource.data as DrawResultsBundle)
        } else if (resource is ApiResult.Error) {
            // Loading results leave the overview untouched, so only Data and Error emit one.
            viewModel.updateOverview(draw, null)
        }
    }
}
