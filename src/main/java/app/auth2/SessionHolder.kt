package app.auth2

import authentication.SubscriptionStore

/**
 * Groups the subscription store with the session service for TokenResponseMapper.
 */
class SessionHolder(
  val subscriptionStore: SubscriptionStore,
  val account: SessionService
)
