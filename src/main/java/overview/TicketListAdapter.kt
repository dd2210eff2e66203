/*
 * Shows order tickets as cards, each with a 1-based ticket label, a five-column grid of its
 * numbers, a header shown only for add-on tickets and a formatted price footer. ListAdapter diffs
 * submitted lists, onCreateViewHolder always inflates the single ListBinding layout, and
 * onBindViewHolder passes each ticket with its position to the holder.
 */
package overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.play.SelectedNumberRow
import app.play.NumberBallAdapter

class TicketListAdapter : ListAdapter<OrderTicket, TicketListAdapter.BaseTicketViewHolder<*>>(
    object : DiffUtil.ItemCallback<OrderTicket>() {

        /**
         * Identity is full equality, so an edited ticket counts as a removal plus an insertion,
         * and areContentsTheSame is only reached for equal items.
         */
        override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean = oldItem == newItem
    }
) {

    abstract class BaseTicketViewHolder<B : ViewDataBinding>(binding: B) : RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(ticket: OrderTicket?, ticketIndex: Int)
    }

    class TicketViewHolder(private val binding: ListBinding) : BaseTicketViewHolder<ListBinding>(binding) {

        override fun bind(ticket: OrderTicket?, ticketIndex: Int) {
            with(binding) {
                // Position 0 is labelled as ticket 1.
                subtitleView.text = itemView.context.getString(R.string.play_subscription_order_success_tickets_ticket_number, (ticketIndex + 1))

                ticket?.let {
                    val selectedNumberRow = SelectedNumberRow(it.numbers.asList().toMutableList(), it.numbers.size, emptyList())
                    with(recyclerView) {
                        // Five number balls per grid row, and each bind builds a new
                        // NumberBallAdapter.
                        setLayoutManager(GridLayoutManager(context, 5))
                        setItemAnimator(null)
                        val adapter = NumberBallAdapter()
                        adapter.submitList(selectedNumberRow.currentNumbers)
                        setAdapter(adapter)
                        suppressLayout(true)
                    }
                    // The header is only shown for tickets with an add-on. A recycled holder gets
                    // its height limits reset for add-on tickets.
                    if (!it.addOn) {
                        // TextView.setHeight fixes both minHeight and maxHeight, which is why the
                        // add-on branch must reset both.
                        headerView.setHeight(0)
                    } else {
                        headerView.minHeight = 0
                        headerView.maxHeight = Int.MAX_VALUE
                    }
                    // Stake is in cents and an add-on doubles it, so a stake of 250 with an add-on
                    // shows a price of 5.0.
                    val price = (it.stake / 100.0 * (if (it.addOn) 2 else 1))
                    footerView.text = Formatters.formatPrice(price)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseTicketViewHolder<*>, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTicketViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListBinding.inflate(layoutInflater, parent, false)

        return TicketViewHolder(binding)
    }
}
