package app.auth2

import authentication.TokenApi

/**
 * Groups the subscription store with the session service for TokenResponseMapper.
 */
class SessionHolder(
  val subscriptionStore: TokenApi,
  val account: SessionService
)
