/*
 * Starts PlayActivity from the home fragment's activity. A null entry opens the plain play screen;
 * otherwise the entry's numbers, stake and bonus are packed into a TicketDescription for it.
 */
package app.home.callbacks

import nl.jalsatra.android.core.api.config.Game
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.home.HomeFragment
import nl.jalsatra.android.play.PlayActivity

class GameSelectionCallback(val home: HomeFragment) :
	(Game.HomeEntry?) -> Unit
{
	override fun invoke(entry: Game.HomeEntry?) {
		val activity = home.activity
		// A fragment detached from its activity has none, so the selection is dropped.
		if (activity != null) {
			val intent =
				if (entry == null) {
					PlayActivity.createIntent(activity)
				} else {
					val numbers = entry.numbers
					val stake = entry.stake
					val bonus = entry.bonus
					PlayActivity.createIntent(
						activity,
						TicketDescription(1, 0, bonus, numbers, stake)
					)
				}
			activity.startActivity(intent)
		}
	}
}
