package app.play

import nl.jalsatra.android.core.openapi.models.GameInformation

class GameInfoHandler(val viewModel: NumberSelectionViewModel) : Function1<GameInformation, Unit> {
    override fun invoke(information: GameInformation) {
        viewModel.gameInfo = information

        // A positive position is a pending stake amount carried over from earlier; null or zero
        // means none.
        val number = viewModel.position.d() ?: 0
        if (number > 0) {
            viewModel.stakeAmount.k(viewModel.position.d())
            // Number count is stake divided by stake price, e.g. 10 / 2 = 5; a null stake price
            // throws here.
            viewModel.numberCountEvents.k(
                viewModel.position.d()!! / information.stakePrice!!.toInt()
            )
            viewModel.position.k(0)
        } else {
            // Without a pending amount, the default stake is one stake price.
            viewModel.stakeAmount.k(information.stakePrice!!.toInt())
        }

        viewModel.updatePrices()
    }
}
