package app.auth2

import authentication.AuthCredentials
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

class PlayerLoginHandler(
  private val token: String,
  private val newPin: String?,
  private val owner: SessionService,
) : (Pair<PlayerAccountDetails, MobileLoginResponse>) -> Unit {
  /**
   * Clears the stored email, saves the new credentials and the secret, resets failed attempts,
   * then publishes the account details; a new PIN is set last.
   */
  override fun invoke(result: Pair<PlayerAccountDetails, MobileLoginResponse>) {
    val details = result.first
    val loginResponse = result.second
    owner.storage.setEmail(null)
    // Expiry is passed in seconds; a null expiresInMinutes stays null rather than becoming zero.
    val time = SessionService.computeTokenExpiry(loginResponse.expiresInMinutes?.times(60))
    val credentials = AuthCredentials(
      accessToken = loginResponse.accessToken,
      username = loginResponse.encryptedUsername.orEmpty(),
      password = loginResponse.encryptedPassword.orEmpty(),
      expiry = time)
    owner.storage.setCredentials(credentials)
    owner.tempSecret = token
    owner.storage.setFailedAttempts(0)
    owner.accountDetailsSubject.onNext(details)
    SessionService.updateUserIdentity(owner, details.accountId)
    newPin?.let { owner.changePin(it) }
  }
}
