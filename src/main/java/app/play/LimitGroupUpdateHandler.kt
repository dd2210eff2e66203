/*
 * Stores a loaded limit group on the owner, even a null one, shows the lower of its day limit and
 * the game order limit, then refreshes.
 */
package app.play

import app.format.Formatters
import authentication.currentDayLimit
import kotlin.math.min
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

private class LimitGroupUpdateHandler(private val owner: PlayViewModel2): (LimitGroup?, Throwable?) -> Unit {
  override fun invoke(limitGroup: LimitGroup?, error: Throwable?) {
    owner.limitGroup = limitGroup
    limitGroup?.let {
      limitGroup.currentDayLimit()?.let { dayLimit ->
        owner.apply {
          // E.g. day limit 5000 and order limit 2500: 2500 / 100.0 is formatted as 25.0.
          val limit = min(dayLimit.toLong(), config.value.game.orderLimit)
          orderLimitText.value = Formatters.formatPrice(limit / 100.0)
        }
      }
    }
    owner.refresh()
  }
}
