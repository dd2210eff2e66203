/*
 * Shows the tickets list as a RecyclerView ListAdapter over untyped items, using one of five
 * data-binding row layouts chosen by item class. getItemViewType maps each item class to a number,
 * onCreateViewHolder inflates the holder for that number, and onBindViewHolder casts the item back
 * and fills the binding with a view model built from the item's order. Clicks leave through the
 * injected listeners and ticketsViewModel. The lifecycle owner is kept so that each bind can
 * attach and detach LiveData observers. TicketDiffCallback decides which rows changed when a new
 * list is submitted.
 */
package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractButtonBinding
import app.databinding.ButtonLayoutBinding
import app.databinding.PanelBinding
import app.databinding.TextButtonBinding
import app.databinding.TicketBinding
import app.play.NumberBallFlowBuilder
import app.tickets.carousel.IntentConsumer
import app.tickets.carousel.StringConsumer
import app.order.BaseViewModel
import app.order.PinEntryContentViewModel
import app.order.SubscriptionItem
import app.ui.FunctionWrapper
import app.ui.diff.ResultClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.TicketsViewModel
import overview.ClickHandler
import overview.RowClickHandler

/**
 * The view-model, lifecycle owner and listeners are shared by every row, and each bind reads them
 * from here.
 */
class TicketsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val ticketsViewModel: TicketsViewModel,
    val openUrlListener: StringConsumer,
    val itemListener: Callback,
    val actionListener: IntentConsumer
) : ListAdapter<Any, TicketsAdapter.BaseViewHolder>(
    TicketDiffCallback()
) {

    // View types: 0 logged out, 1 no tickets, 2 published, 3 published and checked, 4 tickets
    override fun getItemViewType(position: Int): Int {
        // The type checks run in order. Tickets and any other class fall to the else branch, so
        // each such item is bound as Tickets and must really be one, or the cast in
        // onBindViewHolder throws.
        return when (getItem(position)) {
            is LoggedOut -> 0
            is NoTickets -> 1
            is TicketsPublishedItem -> 2
            is TicketsPublishedCheckedItem -> 3
            else -> 4
        }
    }

    /**
     * Each view type maps to one holder and layout. Bindings are inflated with attachToRoot false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> NoTicketsViewHolder(
                ButtonLayoutBinding.inflate(
                    inflater, parent, false
                )
            )

            2 -> TicketsPublishedViewHolder(
                AbstractButtonBinding.inflate(
                    inflater, parent, false
                )
            )

            3 -> TicketsPublishedCheckedViewHolder(
                TicketBinding.inflate(
                    inflater, parent, false
                )
            )

            4 -> TicketsViewHolder(
                PanelBinding.inflate(
                    inflater, parent, false
                )
            )

            0 -> LoggedOutViewHolder(
                TextButtonBinding.inflate(
                    inflater, parent, false
                )
            )

            else -> throw RuntimeException("Unexpected view type $viewType!")
        }
    }

    /**
     * The holder class was chosen from the view type of this position, so each branch can cast
     * getItem(position) to the item class that produced that type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is LoggedOutViewHolder -> {
                val item = getItem(position) as LoggedOut
                // When hasTickets is true the with-tickets message is used; when false, the plain
                // anonymous message.
                val stringRes = if (item.hasTickets) {
                    R.string.my_tickets_with_tickets_anonymous_message
                } else {
                    R.string.my_tickets_anonymous_message
                }
                val text = holder.itemView.context.getString(stringRes)
                holder.binding.setText(text)
                // The button forwards to actionListener through ClickHandler with the same
                // argument 4 for every logged-out row.
                holder.binding.actionButton.setOnClickListener(
                    ClickHandler(
                        actionListener,
                        4
                    )
                )
                // Forces the binding update now instead of on the next frame, so the recycled row
                // is measured with this item's text.
                holder.binding.executePendingBindings()
            }

            is NoTicketsViewHolder -> {
                val order = getItem(position) as NoTickets
                // A fresh model is built on every bind from the view-model's config and feature
                // flag plus this row's order.
                val subscriptionItemModel = SubscriptionItem(
                    ticketsViewModel.config,
                    ticketsViewModel.featureEnabled,
                    order.order
                )
                // A recycled holder still holds the model from its previous item. Its link
                // observers are removed first, or that old model could still call openUrlListener
                // for a row that is no longer shown. On first bind the model is null and nothing
                // is removed.
                holder.binding.model?.linkLiveData?.removeObservers(lifecycleOwner)
                holder.binding.setModel(subscriptionItemModel)
                // RowClickHandler receives the holder itself, with argument 1, instead of the
                // item.
                holder.binding.submitButton.setOnClickListener(
                    RowClickHandler(
                        holder,
                        1
                    )
                )
                // Each link value emitted while the lifecycle owner is active is cast to String
                // and passed to openUrlListener; a non-String value would throw here.
                subscriptionItemModel.linkLiveData
                    .observe(lifecycleOwner, FunctionWrapper(19) { openUrlListener.accept(it as String) })
                holder.binding.executePendingBindings()
            }

            is TicketsPublishedViewHolder -> {
                val order = getItem(position) as TicketsPublishedItem
                // BaseViewModel over the order supplies the selected number row used for the
                // balls.
                val baseItemViewModel = BaseViewModel(order.order)
                holder.binding.setViewModel(baseItemViewModel)
                holder.binding.includeTicketResult.apply {
                    // Passes null matching indices and true here; the checked branch instead
                    // passes the model's matchingIndices and false.
                    NumberBallFlowBuilder.populate(
                        balls,
                        baseItemViewModel.selectedNumberRow.currentNumbers,
                        null,
                        true
                    )
                    // The primary button and the card each get their own listener, and both
                    // receive the order, the view-model and the row context.
                    holder.binding.primaryButton.setOnClickListener(
                        CheckDrawResultClickListener(
                            itemListener,
                            ticketsViewModel,
                            holder.itemView.context,
                            order,
                            0
                        )
                    )
                    holder.binding.includeTicketResult.apply {
                        cardLayout.setOnClickListener(
                            TicketItemClickListener(
                                itemListener,
                                ticketsViewModel,
                                holder.itemView.context,
                                order
                            )
                        )
                    }
                }
            }

            is TicketsPublishedCheckedViewHolder -> {
                val order = getItem(position) as TicketsPublishedCheckedItem
                // PinEntryContentViewModel supplies both the number row and the matchingIndices
                // used to lay out the balls.
                val baseItemViewModel = PinEntryContentViewModel(order.order)
                holder.binding.setTicketState(baseItemViewModel)
                holder.binding.includeTicketResult.apply {
                    NumberBallFlowBuilder.populate(
                        balls, baseItemViewModel.selectedNumberRow.currentNumbers,
                        baseItemViewModel.matchingIndices, false
                    )
                    // Card clicks go to ResultClickListener with argument 1 and the order; this
                    // branch sets no primary-button listener.
                    cardLayout.setOnClickListener(
                        ResultClickListener(
                            1,
                            itemListener,
                            order
                        )
                    )
                }
            }

            is TicketsViewHolder -> {
                val order = getItem(position) as Tickets
                // The header and footer use separate models: the header is built from the order's
                // draw alone, the footer from the whole order.
                val baseItemHeaderViewModel = DrawResultViewModel2(order.order.draw)
                holder.binding.setHeader(baseItemHeaderViewModel)

                val baseItemViewModel = BaseViewModel(order.order)
                holder.binding.setFooter(baseItemViewModel)
                holder.binding.includeTicketResult.apply {
                    NumberBallFlowBuilder.populate(
                        balls,
                        baseItemViewModel.selectedNumberRow.currentNumbers,
                        null,
                        true
                    )
                    // Same as a published item: the callback runs first, then the tickets open.
                    ticketRoot.setOnClickListener {
                        itemListener.run()
                        // Static call that takes the view-model explicitly, along with the item's
                        // order, draw date range and ticket numbers; the context comes from the
                        // clicked view.
                        TicketsViewModel.openTicketsOrDetail(ticketsViewModel, it.context, order.order, order.drawDates, order.ticketNumbers)
                    }
                }
            }

            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * multipleDraws is true only when the order has more than one ticket. For example, 2 tickets
     * give true and 1 gives false; LoggedOut always passes false.
     */
    open class BaseItem(val multipleDraws: Boolean)

    class LoggedOut(val hasTickets: Boolean) : BaseItem(false)

    class NoTickets(val order: ProductOrderOverview) : BaseItem(order.tickets.size > 1)

    /**
     * Tickets, TicketsPublishedItem and TicketsPublishedCheckedItem have identical fields, so only
     * the class decides the layout. Moving an order to another state means creating an item of the
     * other class.
     */
    class Tickets(
        val order: ProductOrderOverview,
        val drawDates: DrawDateRange,
        val ticketNumbers: ArrayList<String>
    ) : BaseItem(order.tickets.size > 1)

    class TicketsPublishedItem(
        val order: ProductOrderOverview,
        val drawDates: DrawDateRange,
        val ticketNumbers: ArrayList<String>
    ) : BaseItem(order.tickets.size > 1)

    class TicketsPublishedCheckedItem(
        val order: ProductOrderOverview,
        val drawDates: DrawDateRange,
        val ticketNumbers: ArrayList<String>
    ) : BaseItem(order.tickets.size > 1)

    /**
     * Holds only the binding root for RecyclerView; each subclass keeps its typed binding so bind
     * code can reach the views.
     */
    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner holders keep a reference to the adapter. The holders with companion objects below are
     * nested classes, because Kotlin allows no companion in an inner class.
     */
    inner class TicketsViewHolder(val binding: PanelBinding) : BaseViewHolder(
        binding
    )

    inner class TicketsPublishedViewHolder(val binding: AbstractButtonBinding) :
        BaseViewHolder(binding)

    /**
     * viewType 1 must stay equal to the value getItemViewType returns for NoTickets and to the
     * matching onCreateViewHolder case.
     */
    class NoTicketsViewHolder(val binding: ButtonLayoutBinding) : BaseViewHolder(
        binding
    ) {
        companion object {
            const val viewType = 1
        }
    }

    inner class TicketsPublishedCheckedViewHolder(val binding: TicketBinding) :
        BaseViewHolder(binding)

    /**
     * viewType 0 must match the LoggedOut case in getItemViewType and onCreateViewHolder.
     */
    class LoggedOutViewHolder(val binding: TextButtonBinding) : BaseViewHolder(binding) {
        companion object {
            const val viewType = 0
        }
    }
}
