/*
 * Shows order tickets as three-text rows: a numbered label, the ticket's sorted numbers and its
 * price. ListAdapter compares each submitted list with the previous one using the callback below.
 * Each view holder only keeps its inflated binding, and onBindViewHolder fills it from the item at
 * that position.
 */
package retail.code.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThreeTextBinding
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket

class RetailTicketAdapter : ListAdapter<OrderTicket, RetailTicketAdapter.TicketViewHolder>(
    object : DiffUtil.ItemCallback<OrderTicket>() {
        /**
         * Identity uses full equality, so a ticket whose fields change counts as one item removed
         * and another inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = getItem(position)!!
        holder.binding.firstText.text = holder.itemView.context.getString(
            if (ticket.addOn) {
                R.string.ticket_number_with_bonus
            } else {
                R.string.ticket_number
            },
            position + 1
        )
        // The sorted numbers are joined with ", ", for example "3, 7, 12".
        holder.binding.secondText.text = ticket.numbers.sorted().joinToString(", ")
        // The stake is divided by 100.0 and doubled for add-ons: a stake of 250 gives 2.5, or 5.0
        // with an add-on.
        holder.binding.thirdText.text =
            Formatters.formatPrice(ticket.stake / 100.0 * (if (ticket.addOn) 2 else 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder(
            ThreeTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class TicketViewHolder(val binding: ThreeTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
