/*
 * A ListAdapter that diffs lists of product order overviews with OrderDiff and binds each one into
 * the platform's two-line list item. The owner sets dateRange and drawIds on the adapter. A tap
 * reads them and passes the order, the range and a copy of the ids to
 * TicketsViewModel.openTicketsOrDetail.
 */
package ticketlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.datetime.toFormattedDateString
import app.tickets.carousel.StringConsumer
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.TicketsViewModel

/**
 * The scanned tickets overview: one row per product order (its draw date and ticket count); a tap
 * opens the order's result, or its reveal when the result was not checked yet.
 */
class TicketsOverviewAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: TicketsViewModel,
    private val urlConsumer: StringConsumer
) : ListAdapter<ProductOrderOverview, TicketsOverviewAdapter.OrderViewHolder>(OrderDiff) {

    /**
     * This is read when a row is tapped, not when it is bound. While it is null, a tap does
     * nothing.
     */
    var dateRange: DrawDateRange? = null
    /**
     * Each tap passes a new ArrayList copy of this list, so later changes here don't reach a
     * screen that was already opened.
     */
    var drawIds: MutableList<String> = mutableListOf()

    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // These are the two text views that simple_list_item_2 provides: text1 holds the draw date
        // and text2 the ticket count.
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        val context = holder.itemView.context
        holder.title.text = order.draw.drawDateTime.toFormattedDateString()
        // The ticket count chooses the plural form and is also the format argument, so 3 tickets
        // gives the plural text for 3 with 3 filled in.
        holder.subtitle.text = context.resources.getQuantityString(R.plurals.tickets_overview_count, order.tickets.size, order.tickets.size)
        holder.itemView.setOnClickListener {
            // The return only leaves the click lambda, so a missing date range makes the tap a
            // no-op instead of failing.
            TicketsViewModel.openTicketsOrDetail(viewModel, context, order, dateRange ?: return@setOnClickListener, ArrayList(drawIds))
        }
    }

    private object OrderDiff : DiffUtil.ItemCallback<ProductOrderOverview>() {
        /**
         * Rows count as the same order when their productOrderIds are equal. Their contents are
         * compared with equals, so any changed field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: ProductOrderOverview, newItem: ProductOrderOverview) =
            oldItem.productOrderIds == newItem.productOrderIds
        override fun areContentsTheSame(oldItem: ProductOrderOverview, newItem: ProductOrderOverview) = oldItem == newItem
    }
}
