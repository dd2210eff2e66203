/*
 * Pushes a ticket list to the adapter as a fresh mutable copy, then publishes that list to the
 * activity's state view model.
 */
package app.play

import nl.jalsatra.android.play.PlayActivity

private class ListUpdateRunnable(
  private val adapter: TicketPlayAdapter,
  private val list: List<NumberSelectionViewModel>,
  private val activity: PlayActivity) : Runnable
{
  override fun run() {
    adapter.submitList(list.toMutableList())
    activity.stateViewModel.ticketList.value = list
  }
}
