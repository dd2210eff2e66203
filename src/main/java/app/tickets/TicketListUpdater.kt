package app.tickets

import nl.jalsatra.android.tickets.MyTicketsViewModel

/**
 * Publishes the combined list as the current overviews.
 */
class TicketListUpdater(val viewModel: MyTicketsViewModel) : Function1<List<*>, Unit> {

    override fun invoke(it: List<*>) {
        viewModel.overviews.setValue(it)
    }

}
