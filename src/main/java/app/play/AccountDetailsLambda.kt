/*
 * Publishes whether age verification is required on the view model's warning event each time
 * account details arrive, ignoring the details themselves.
 */
package app.play

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel

class AccountDetailsLambda(viewModel: PlayViewModel) : Function1<PlayerAccountDetails, Unit> {
    private val viewModel: BasePlayViewModel = viewModel

    override fun invoke(value: PlayerAccountDetails) {
        viewModel.showWarningEvent.value = viewModel.isAgeVerificationRequired()
    }
}
