package loginflow

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.user.login.LoginViewModel

/**
 * A password log-in that stored its secret under a PIN finishes; without a PIN the user chooses one next.
 */
class LoginSuccessHandler(private val model: LoginViewModel) : (PlayerAccountDetails) -> Unit {
    override fun invoke(details: PlayerAccountDetails) {
        model.trackLoginAttempt(true, 1)
        model.loginInProgress.value = false
        model.loginStep.value = if (model.sessionService.hasSavedAuthentication()) {
            LoginViewModel.LoginStep.FinishLogin
        } else {
            LoginViewModel.LoginStep.AskForPin
        }
    }
}
