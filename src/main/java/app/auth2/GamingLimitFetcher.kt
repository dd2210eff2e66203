/*
 * Ignores the account details it receives and fetches the gaming limit group named at
 * construction. It uses the session's current access token, or an empty string when none is
 * stored.
 */
package app.auth2

import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

class GamingLimitFetcher(
  private val owner: SessionService,
  private val limitGroupName: LimitGroupName
) : (PlayerAccountDetails) -> Single<LimitGroup?> {
  override fun invoke(ignored: PlayerAccountDetails): Single<LimitGroup?> {
    return owner
      .accountApi
      .getGamingLimit(owner.accessToken.orEmpty(), limitGroupName)
  }
}
