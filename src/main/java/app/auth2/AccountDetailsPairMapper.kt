/*
 * Pairs each account details value with the login response fixed at construction, giving the pair
 * shape that PlayerLoginHandler consumes.
 */
package app.auth2

import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

class AccountDetailsPairMapper(private val response: MobileLoginResponse) : (PlayerAccountDetails) -> Pair<PlayerAccountDetails, MobileLoginResponse> {
  override fun invoke(details: PlayerAccountDetails): Pair<PlayerAccountDetails, MobileLoginResponse> =
    Pair(details, response)
}
