/*
 * Logs in with a JWT, stores the returned access token as credentials through TokenRefreshHandler,
 * then emits that token.
 */
package app.auth2

import authentication.AuthenticationApi
import io.reactivex.Single

class JwtAuthRepository(
  val api: AuthenticationApi,
  val sessionStore: AccountPageStorage
) {
  fun loginWithJwt(token: String): Single<String?> = api
    .auth0loginByJwt(token)
    .doOnSuccess(TokenRefreshHandler(this))
    .map(AccessTokenExtractor)
}
