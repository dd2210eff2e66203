/*
 * Shows each order ticket as a numbered card holding a five-column grid of its numbers. A
 * ListAdapter diffs new ticket lists on equality, and every row uses one holder type that binds
 * the label and a fresh inner number adapter.
 */
package app.ordersuccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.play.NumberBallAdapter
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.play.SelectedNumberRow

class TicketAdapter : ListAdapter<OrderTicket, TicketAdapter.BindingViewHolder<*>>(object : DiffUtil.ItemCallback<OrderTicket>() {
    /**
     * Identity and contents both use equals, so a changed ticket counts as a removed and inserted
     * item rather than an update.
     */
    override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RecyclerBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_order_success_ticket, parent, false)

        return TicketViewHolder(binding as RecyclerBinding)
    }

    // Base holder that binds a ticket together with its position in the list.
    abstract class BindingViewHolder<B : ViewDataBinding>(binding: B) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: OrderTicket?, position: Int)
    }

    class TicketViewHolder(
        val binding: RecyclerBinding
    ) : BindingViewHolder<RecyclerBinding>(binding) {

        override fun bind(item: OrderTicket?, position: Int) {
            // Labels are one-based: position 0 is formatted as ticket 1.
            val text = itemView.context.getString(R.string.play_subscription_order_success_tickets_ticket_number, position + 1)
            binding.emptyView.text = text
            // A null item only gets its label; the inner grid is left as it was.
            if (item != null) {
                val selectedNumberRow = SelectedNumberRow(item.numbers.toList().toMutableList(), item.numbers.size, emptyList())

                binding.recyclerView.apply {
                    // Five columns, so ten numbers fill two rows.
                    layoutManager = GridLayoutManager(context, 5)
                    itemAnimator = null
                    adapter = NumberBallAdapter().apply {
                        submitList(selectedNumberRow.currentNumbers)
                    }
                    // Blocks later layout and scroll calls on the inner grid while suppressed.
                    suppressLayout(true)
                }
            }
        }
    }

}
