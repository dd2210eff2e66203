/*
 * Stores loaded game information on the view model and sets the stake from a pending positive
 * position, or else from stakePrice. It then recalculates prices.
 */
package app.play

import nl.jalsatra.android.core.openapi.models.GameInformation

class GameInfoHandler(val viewModel: NumberSelectionViewModel) : Function1<GameInformation, Unit> {
    override fun invoke(information: GameInformation) {
        viewModel.gameInfo = information

        val number = viewModel.position.value ?: 0
        if (number > 0) {
            viewModel.stakeAmount.setValue(viewModel.position.value)
            // Integer division: position 10 with stakePrice 3 gives 3; a null stakePrice throws.
            viewModel.numberCountEvents.setValue(
                viewModel.position.value!! / information.stakePrice!!.toInt()
            )
            viewModel.position.setValue(0)
        } else {
            viewModel.stakeAmount.setValue(information.stakePrice!!.toInt())
        }

        viewModel.updatePrices()
    }
}
