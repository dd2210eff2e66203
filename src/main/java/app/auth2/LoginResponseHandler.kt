/*
 * Saves the credentials from an email login response, including the encrypted username and
 * password and the computed expiry. It then stores the email and clears the pending token and the
 * failed attempt count.
 */
package app.auth2

import authentication.AuthCredentials
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

class LoginResponseHandler(
  private val owner: SessionService,
  private val email: String
) : (MobileLoginResponse) -> Unit {
  override fun invoke(response: MobileLoginResponse) {
    val expMins = response.expiresInMinutes
    // An expiresInMinutes of 15 gives 900 seconds. A null value stays null and is passed to
    // computeTokenExpiry as is.
    val expSeconds = expMins?.times(60)
    val credentials = AuthCredentials(
      accessToken = response.accessToken,
      username = response.encryptedUsername.orEmpty(),
      password = response.encryptedPassword.orEmpty(),
      expiry = SessionService.computeTokenExpiry(expSeconds))
    val session = owner
    session.storage.setCredentials(credentials)
    session.storage.setEmail(email)
    session.storage.setPendingToken(null)
    session.storage.setFailedAttempts(0)
  }
}
