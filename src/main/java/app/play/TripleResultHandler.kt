/*
 * Applies a combined result of draws, game information and a days pair to the view model. Draws
 * are published only when both resources succeed, and a failure is mapped into errors.
 */
package app.play

import app.draw2.isOpenForSales
import app.error.FlaggedError
import app.resource.Resource
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation

class TripleResultHandler(val viewModel: DrawSelectionViewModel) :
    Function1<Triple<Resource<List<Draw>>, Resource<GameInformation>, Pair<Int, Long>>, Unit> {
    /**
     * daysSubmitted is cast to MutableLiveData and set first, whatever the two resources hold.
     */
    override fun invoke(triple: Triple<Resource<List<Draw>>, Resource<GameInformation>, Pair<Int, Long>>) {
        (viewModel.daysSubmitted as androidx.lifecycle.MutableLiveData<Pair<Int, Long>>).value = triple.third

        val origin = triple.first
        val isValidState = origin is Resource.Success &&
                triple.second is Resource.Success

        var isError = false

        if (isValidState) {
            // We know for sure that these both succeed, and we can move forward.
            val data = (triple.second as Resource.Success).data
            viewModel.gameInformation.value = data
            // Keeps only draws open for sales, earliest first, capped by
            // maximumConsecutiveDrawsAllowed, or 24 when that is null; 30 open draws with a null
            // cap give the first 24.
            viewModel.drawsLiveData.setValue(
                (origin as Resource.Success)
                    .data
                    .filter { it.isOpenForSales() }
                    .sortedWith(DrawDateComparator())
                    .take(data.maximumConsecutiveDrawsAllowed ?: 24)
            )
        } else {
            // A failed draws request also empties the draw list and takes precedence over a
            // game-info error; a failed game-info request leaves the draws untouched.
            if (origin is Resource.Error) {
                // There was an error somewhere in the request.
                viewModel.drawsLiveData.value = listOf()
                viewModel.errors.setValue(
                    viewModel.errorMapper.createError(origin.throwable)
                )
                isError = true
            } else if (triple.second is Resource.Error) {
                viewModel.errors.setValue(
                    viewModel.errorMapper.createError((triple.second as Resource.Error).throwable)
                )
                isError = true
            }
        }

        // Clears errors when nothing failed, including when neither resource is an error. It also
        // clears errors whenever the current error is a FlaggedError, even one set just above.
        if ((!isError) || (viewModel.errors.value is FlaggedError)) {
            viewModel.errors.value = null
        }
    }
}
