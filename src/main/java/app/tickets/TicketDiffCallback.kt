/*
 * Tells ListAdapter which rows are the same entry and whether their content changed, keying
 * order-based items on their draw id.
 */
package app.tickets

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.tickets.TicketsAdapter.NoTickets
import app.tickets.TicketsAdapter.Tickets
import app.tickets.TicketsAdapter.TicketsPublishedCheckedItem
import app.tickets.TicketsAdapter.TicketsPublishedItem

class TicketDiffCallback : DiffUtil.ItemCallback<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // None of the item classes overrides equals, so this is identity: a newly built item
        // always counts as changed and its row is rebound.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            // The item types must match. For example, a NoTickets and a Tickets with the same
            // drawId are still different rows.
            oldItem is NoTickets && newItem is NoTickets -> oldItem.order.draw.drawId == newItem.order.draw.drawId
            oldItem is TicketsPublishedItem && newItem is TicketsPublishedItem -> oldItem.order.draw.drawId == newItem.order.draw.drawId
            oldItem is TicketsPublishedCheckedItem && newItem is TicketsPublishedCheckedItem -> oldItem.order.draw.drawId == newItem.order.draw.drawId
            oldItem is Tickets && newItem is Tickets -> oldItem.order.draw.drawId == newItem.order.draw.drawId
            else -> {
                // LoggedOut and other types compare by reference, so a new instance is treated as
                // a new row.
                oldItem == newItem
            }
        }
    }
}
