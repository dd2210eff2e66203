/*
 * Publishes the first draw detail of a successful DrawDay to the view model's LiveData; Error,
 * Loading, missing data or an empty list all publish null.
 */
package app.home.callbacks

import app.draw2.DrawDay
import nl.jalsatra.android.home.HomeViewModel
import app.resource.Resource

class DrawResultHandler(private val viewModel: HomeViewModel) : (Resource<DrawDay>) -> Unit {

    override fun invoke(result: Resource<DrawDay>) {
        viewModel.drawResultLiveData.value =
            (result as? Resource.Success<DrawDay>)?.data?.drawDetails?.firstOrNull()
    }
}
