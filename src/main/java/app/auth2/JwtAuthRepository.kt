package app.auth2

import authentication.AuthenticationApi2
import io.reactivex.Single

class JwtAuthRepository(
  val api: AuthenticationApi2,
  val sessionStore: AccountPageStorage
) {
  /**
   * Credentials are stored before the token is mapped out, so subscribers see the stored state.
   */
  fun loginWithJwt(token: String): Single<String?> = api
    .auth0loginByJwt(token)
    .doOnSuccess(TokenRefreshHandler(this))
    .map(AccessTokenExtractor)
}
