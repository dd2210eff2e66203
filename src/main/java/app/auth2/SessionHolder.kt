package app.auth2

import authentication.TokenApi

/**
 * Groups the token API with the session service for TokenResponseMapper.
 */
class SessionHolder(
  val tokenApi: TokenApi,
  val account: SessionService
)
