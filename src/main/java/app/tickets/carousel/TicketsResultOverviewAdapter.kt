/*
 * Binds a mixed list of ticket-result items to a RecyclerView, one view holder class per item
 * class. getItemViewType maps each item's runtime class to its holder's viewType constant,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item back, builds fresh per-row view models and wires clicks and LiveData observers scoped to
 * lifecycleOwner. Screens are not started here but handed as intents or URLs to the three consumer
 * callbacks. Checked ticket rows keep start and stop lambdas so their observers run only while the
 * row is attached to the window.
 */
package app.tickets.carousel

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextButtonBinding
import app.databinding.ButtonBinding
import app.databinding.TicketResultDisclaimerBinding
import app.databinding.ButtonRowBinding
import app.databinding.CardBinding
import app.databinding.TicketCardBinding
import app.databinding.ButtonBaseBinding
import app.databinding.ButtonBarBinding
import app.draw2.isOpenForSales
import app.draw2.isPublished
import app.play.NumberBallFlowBuilder.populate
import app.result.DrawStatusViewModel
import app.result.ProductOrderViewModel
import app.result.TicketResultViewModel
import app.result.TicketSummaryViewModel
import app.tickets.CheckDrawResultClickListener
import app.tickets.DrawResultViewModel2
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

/**
 * Items are typed as Any, so the list may mix any of the nested item classes below;
 * CarouselItemDiffCallback decides which items count as unchanged when a new list is submitted.
 */
class TicketsResultOverviewAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val ticketsResultOverviewViewModel: TicketsResultOverviewViewModel,
    val productOrdersViewModel: ProductOrdersViewModel,
    val drawDateRange: DrawDateRange?,
    val ticketIds : ArrayList<String>?,
    private val fragmentManager: FragmentManager,
    purchaseFlowListener: IntentConsumer,
    loginFlowListener: IntentConsumer,
    openUrlFlowListener: StringConsumer
) : ListAdapter<Any, TicketsResultOverviewAdapter.BindingViewHolder>(CarouselItemDiffCallback()) {

    /**
     * Rows hand intents and URLs to these consumers rather than starting activities themselves:
     * the replay button and the DrawsResponseHolder observers get purchaseFlowListener, the login
     * button loginFlowListener and subscription links openUrlFlowListener.
     */
    private val purchaseFlowListener: IntentConsumer = purchaseFlowListener
    private val loginFlowListener: IntentConsumer = loginFlowListener
    private val openUrlFlowListener: StringConsumer = openUrlFlowListener

    /**
     * Returns the viewType of the holder that can show the item, chosen by runtime class; for
     * example a Disclaimer yields 4, which onCreateViewHolder turns into a DisclaimerViewHolder.
     * Items of any other class fall through to 2, the checked-ticket type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ShowLogin -> ShowLoginViewHolder.viewType
            is TicketPlaying -> TicketPlayingViewHolder.viewType
            is TicketPlayingChecked -> TicketPlayingCheckedViewHolder.viewType
            is NotPlaying -> NotPlayingViewHolder.viewType
            is ReplayTickets -> ReplayTicketsViewHolder.viewType
            is CheckDrawResult -> CheckDrawResultViewHolder.viewType
            is SubscriptionTicket -> SubscriptionTicketViewHolder.viewType
            is Disclaimer -> DisclaimerViewHolder.viewType
            // Any other item is shown as a checked playing ticket
            else -> TicketPlayingCheckedViewHolder.viewType
        }
    }

    /**
     * viewType 2 has no branch of its own: it and any unknown value land in the else branch, which
     * builds a TicketPlayingCheckedViewHolder. Each layout is inflated with attachToParent false
     * because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ShowLoginViewHolder.viewType -> ShowLoginViewHolder(
                TextButtonBinding.inflate(inflater, parent, false)
            )
            TicketPlayingViewHolder.viewType -> TicketPlayingViewHolder(
                CardBinding.inflate(inflater, parent, false)
            )
            NotPlayingViewHolder.viewType -> NotPlayingViewHolder(
                ButtonRowBinding.inflate(inflater, parent, false)
            )
            ReplayTicketsViewHolder.viewType -> ReplayTicketsViewHolder(
                ButtonBaseBinding.inflate(inflater, parent, false)
            )
            CheckDrawResultViewHolder.viewType -> CheckDrawResultViewHolder(
                ButtonBinding.inflate(inflater, parent, false)
            )
            SubscriptionTicketViewHolder.viewType -> SubscriptionTicketViewHolder(
                ButtonBarBinding.inflate(inflater, parent, false)
            )
            DisclaimerViewHolder.viewType -> DisclaimerViewHolder(
                    TicketResultDisclaimerBinding.inflate(inflater, parent, false)
            )
            else -> TicketPlayingCheckedViewHolder(
                TicketCardBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Dispatches on the holder class and casts the item at position to the matching item class,
     * which holds only while getItemViewType and onCreateViewHolder agree; a mismatch fails with
     * ClassCastException. Every bind creates new view models and registers new observers on them.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Keeps this holder out of RecyclerView's recycled view pool, so its views are not rebound
        // to another item while the listeners and observers set below still point at this item.
        holder.setIsRecyclable(false)

        when (holder) {
            is ShowLoginViewHolder -> {
                holder as ShowLoginViewHolder
                val showLogin: ShowLogin = getItem(position) as ShowLogin
                val loginListener = loginFlowListener

                // Picks the message by checking playing first, then whether the draw is published,
                // then whether it is open for sales; a draw that is both published and open for
                // sales therefore gets the not-played message.
                fun getWarningText(showLogin: ShowLogin): String {
                    return holder.itemView.context.getString(
                        if (showLogin.playing) {
                            R.string.ticket_result_logged_out_playing_message
                        } else {
                            when {
                                showLogin.draw.isPublished() -> R.string.ticket_result_logged_out_not_played_message
                                showLogin.draw.isOpenForSales() -> R.string.ticket_result_logged_out_not_playing_message
                                else -> R.string.ticket_result_logged_out_not_playing_unpublished_message
                            }
                        }
                    )
                }

                holder.binding.apply {
                    text = getWarningText(showLogin)
                    // The login screen is requested as a FragmentWrapperActivity intent passed to
                    // loginFlowListener.
                    actionButton.setOnClickListener { loginListener.accept(FragmentWrapperActivity.newIntent(holder.itemView.context, FragmentType.LOGIN_SCREEN)) }
                    // Applies the new binding values now instead of on the next frame, so the row
                    // is measured with its content; every branch ends this way.
                    executePendingBindings()
                }
            }
            is DisclaimerViewHolder -> {
                holder as DisclaimerViewHolder
                val disclaimer = getItem(position) as Disclaimer
                val viewModel = ticketsResultOverviewViewModel
                val lifecycleOwner = this.lifecycleOwner

                // Both totals add one field over every ticket of the order as Long; an order with
                // no tickets sums to 0 and so is never claimable.
                fun getTotalWinnings(disclaimer: Disclaimer): Long {
                    return disclaimer.productOrder.tickets.sumOf { it.totalWinnings }
                }
                fun getTotalFreeTickets(disclaimer: Disclaimer): Long {
                    return disclaimer.productOrder.tickets.sumOf { it.totalNumberOfFreeTickets }
                }

                // Example: a published draw with total winnings 0 and 2 free tickets is claimable,
                // while an unpublished draw is not, whatever the totals.
                fun isClaimable(): Boolean{
                    return disclaimer.productOrder.draw.isPublished() && (getTotalWinnings(disclaimer) > 0 || getTotalFreeTickets(disclaimer) > 0)
                }

                // The config is read from configSubject once, at bind time, while the subscription
                // row below receives the subject itself.
                val disclaimerViewModel = TicketResultDisclaimerViewModel(
                    viewModel.configSubject.value,
                    true,
                    disclaimer.productOrder.scanResult,
                    viewModel.analyticsService
                ).apply {
                    // The accepted state starts as the claimability, and each accept event on this
                    // row opens the claim dialog through ClaimPrizeDialogAction.
                    isAccepted.value = isClaimable()
                    acceptEvent.observe(lifecycleOwner, Observer(ClaimPrizeDialogAction(disclaimer, fragmentManager)::invoke))
                }
                holder.binding.apply {
                    this.viewModel = disclaimerViewModel
                    executePendingBindings()
                }
            }
            is NotPlayingViewHolder -> {
                holder as NotPlayingViewHolder
                val dateRangeNotPlaying = getItem(position) as NotPlaying
                val purchaseListener = purchaseFlowListener

                // featureEnabled is passed as the product list flag; the holder and purchase
                // consumer go to a DrawsResponseHolder that receives each isExpanded change while
                // lifecycleOwner is started.
                val productListUiEnabled = productOrdersViewModel.featureEnabled
                val drawStatusViewModel = DrawStatusViewModel(
                    productListUiEnabled,
                    dateRangeNotPlaying.draw
                ).apply {
                    isExpanded.observe(
                        lifecycleOwner,
                        Observer(DrawsResponseHolder(purchaseListener, holder)::invoke)
                    )
                }

                holder.binding.apply {
                    item = drawStatusViewModel
                    executePendingBindings()
                }
            }
            is ReplayTicketsViewHolder -> {
                holder as ReplayTicketsViewHolder
                val dateRangeReplayTickets = getItem(position) as ReplayTickets
                val purchaseListener = purchaseFlowListener
                holder.binding.apply {
                    // The click copies the replayable tickets into an ArrayList, the type
                    // putParcelableArrayListExtra takes, and sends a PlayActivity intent carrying
                    // them under key_tickets through purchaseFlowListener.
                    button.setOnClickListener { purchaseListener.accept(Intent(holder.itemView.context, PlayActivity::class.java).putParcelableArrayListExtra("key_tickets", ArrayList(dateRangeReplayTickets.replayableTickets))) }
                    executePendingBindings()
                }
            }
            is TicketPlayingViewHolder -> {
                holder as TicketPlayingViewHolder
                val ticketPlaying = getItem(position) as TicketPlaying
                // productListUiEnabled here holds the whole ProductOrdersViewModel rather than its
                // featureEnabled flag, as in the checked and check-draw-result rows.
                val productListUiEnabled = productOrdersViewModel
                val lifecycleOwner = this.lifecycleOwner
                // The ticket index comes from indexOf, so it is the first equal ticket in the
                // list, or -1 if the result is not in it; position is the item's own field, not
                // the adapter position.
                val ticketSummaryViewModel = TicketSummaryViewModel(
                    ticketPlaying.result,
                    ticketPlaying.ticketList.indexOf(ticketPlaying.result),
                    ticketPlaying.position
                )

                holder.binding.apply {
                    viewModel = ticketSummaryViewModel
                    ticketSummaryViewModel.let {
                        // Unlike the checked row, no matched numbers are given and the last flag
                        // is fixed at true.
                        populate(
                            balls,
                            it.numberRow.currentNumbers,
                            null,
                            true
                        )
                        // Each isExpanded change runs a PlayingAction built for this ticket with
                        // the shared fragmentManager.
                        it.isExpanded.observe(
                            lifecycleOwner,
                            Observer(
                                PlayingAction(
                                    lifecycleOwner,
                                    fragmentManager,
                                    ticketPlaying.result,
                                    productListUiEnabled
                                )::invoke
                            )
                        )
                    }

                    executePendingBindings()
                }
            }
            is TicketPlayingCheckedViewHolder -> {
                holder as TicketPlayingCheckedViewHolder
                val ticketPlayingChecked = getItem(position) as TicketPlayingChecked
                val productListUiEnabled = productOrdersViewModel
                val lifecycleOwner = this.lifecycleOwner

                // Pairs the order's drawn numbers with this ticket; the index follows the same
                // indexOf rule as the playing row.
                val resultViewModel = TicketResultViewModel(
                    ticketPlayingChecked.productOrder.drawnNumbers,
                    ticketPlayingChecked.result,
                    ticketPlayingChecked.ticketList.indexOf(ticketPlayingChecked.result),
                    ticketPlayingChecked.position
                )

                holder.binding.apply {
                    ticketDetails = DrawResultViewModel2(ticketPlayingChecked.productOrder.draw)
                    ticketHeader = resultViewModel

                    resultViewModel. let {
                        // The matched numbers are passed along, and the last flag is true only
                        // while the draw is not yet published.
                        populate(
                            balls,
                            it.proposedNumbers.currentNumbers,
                            it.matchedNumbers,
                            !ticketPlayingChecked.productOrder.draw.isPublished()
                        )
                    }

                    // Both observers share the lifecycle owner and are removed when the row is
                    // detached from the window, then added again when it is attached.
                    val matchedObserver = Observer(
                        PlayingCheckedAction(
                            lifecycleOwner,
                            fragmentManager,
                            ticketPlayingChecked.result,
                            productListUiEnabled
                        )::invoke
                    )
                    // isSelected changes go to a CheckedTicketsSelector that gets the whole ticket
                    // list as well as this ticket.
                    val selectedObserver = Observer(
                        CheckedTicketsSelector(
                            ticketPlayingChecked.ticketList,
                            ticketPlayingChecked.result,
                            fragmentManager
                        )::invoke
                    )
                    // An earlier bind of this holder releases its own row's observers first.
                    holder.stopObserving?.invoke()
                    // Both lambdas capture this bind's resultViewModel and observers, so attach
                    // and detach act on the current item; startObserving is also run right away
                    // below.
                    holder.startObserving = {
                        resultViewModel.isMatched.observe(lifecycleOwner, matchedObserver)
                        resultViewModel.isSelected.observe(lifecycleOwner, selectedObserver)
                    }
                    // EventLiveData registers a wrapper, not the observer given, so the owner's
                    // observers are removed.
                    holder.stopObserving = {
                        resultViewModel.isMatched.removeObservers(lifecycleOwner)
                        resultViewModel.isSelected.removeObservers(lifecycleOwner)
                    }
                    holder.startObserving?.invoke()
                    executePendingBindings()
                }
            }
            is CheckDrawResultViewHolder -> {
                    holder as CheckDrawResultViewHolder
                    val checkDrawResult = getItem(position) as CheckDrawResult

                    val productListUiEnabled = productOrdersViewModel

                    holder.binding.apply {
                        // The click is handled by a CheckDrawResultClickListener that gets the
                        // item, both view models and the holder itself.
                        button.setOnClickListener(CheckDrawResultClickListener(checkDrawResult,productListUiEnabled,holder,ticketsResultOverviewViewModel,1))
                        executePendingBindings()
                    }
            }

            is SubscriptionTicketViewHolder -> {
                holder as SubscriptionTicketViewHolder
                val subscriptionTicket = getItem(position) as SubscriptionTicket
                val purchaseListener = purchaseFlowListener
                val productListUiEnabled = productOrdersViewModel.featureEnabled

                // Receives configSubject itself, not a snapshot of its value, plus the feature
                // flag, whether the subscription is active and the order.
                val viewModel = ProductOrderViewModel(ticketsResultOverviewViewModel.configSubject,
                    productListUiEnabled,
                    subscriptionTicket.active,
                    subscriptionTicket.productOrder
                ).apply {
                    // isBusy changes go to a DrawsResponseHolder with the purchase consumer, and
                    // each linkUrl value is handed to openUrlFlowListener.
                    isBusy.observe(lifecycleOwner, Observer(DrawsResponseHolder(purchaseListener, holder)::invoke))
                    linkUrl.observe(lifecycleOwner, { openUrlFlowListener.accept(it) } )
                }

                holder.binding.apply {
                    item = viewModel
                    executePendingBindings()
                }
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * Resumes a checked row's observers when it comes back on screen; other rows keep theirs until
     * lifecycleOwner is destroyed.
     */
    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TicketPlayingCheckedViewHolder) holder.startObserving?.invoke()
    }

    /**
     * Drops a checked row's observers while it is off the window; startObserving adds them again
     * on reattach.
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TicketPlayingCheckedViewHolder) holder.stopObserving?.invoke()
    }

    /**
     * The binding is a public property so code holding the holder, such as DelayedClaimAction, can
     * post to its button.
     */
    class CheckDrawResultViewHolder(binding: ButtonBinding) : BindingViewHolder(binding) {
        companion object {
            /**
             * The viewType values 0 to 7 are distinct per holder class; getItemViewType and
             * onCreateViewHolder both dispatch on them.
             */
            const val viewType = 6
        }
        val binding = binding
    }

    /**
     * Common base for all rows: the binding's root becomes itemView, and each subclass keeps its
     * typed binding.
     */
    abstract class BindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class ShowLoginViewHolder(val binding: TextButtonBinding) : BindingViewHolder(binding) {
        companion object {
            const val viewType = 0
        }
    }

    class TicketPlayingViewHolder(val binding: CardBinding) : BindingViewHolder(binding) {
        companion object {
            const val viewType = 1
        }
    }

    class TicketPlayingCheckedViewHolder(val binding: TicketCardBinding) : BindingViewHolder(binding) {
        /**
         * Both stay null until the first bind; onBindViewHolder replaces them on each bind, and
         * the attach and detach callbacks call whichever pair is current.
         */
        var startObserving: (() -> Unit)? = null
        var stopObserving: (() -> Unit)? = null

        companion object {
            const val viewType = 2
        }
    }

    class NotPlayingViewHolder(val binding: ButtonRowBinding) : BindingViewHolder(binding) {
        companion object {
            const val viewType = 3
        }
    }

    class ReplayTicketsViewHolder(val binding: ButtonBaseBinding) : BindingViewHolder(binding) {
        companion object {
            const val viewType = 5
        }
    }

    class SubscriptionTicketViewHolder(val binding: ButtonBarBinding) : BindingViewHolder(binding) {
        companion object {
            const val viewType = 7
        }
    }

    class DisclaimerViewHolder(val binding: TicketResultDisclaimerBinding) : BindingViewHolder(binding) {
        companion object {
            const val viewType = 4
        }
    }

    /**
     * Item classes carried by the list; they are plain classes without equals, so two instances
     * with the same fields are not equal.
     */
    class ShowLogin(val playing: Boolean, val draw: DrawResult)
    class TicketPlaying(val result: TicketOverview, val ticketList: List<TicketOverview>, val position: Int)
    class TicketPlayingChecked(val productOrder: ProductOrderOverview, val result: TicketOverview, val ticketList: List<TicketOverview>, val position: Int)
    class NotPlaying(val draw: DrawResult)
    /**
     * draw is only a constructor parameter and is not kept; the row uses replayableTickets alone.
     */
    class ReplayTickets(draw: DrawResult, val replayableTickets: List<Ticket>)
    class SubscriptionTicket(val productOrder: ProductOrderOverview, val active : Boolean)
    /**
     * Carries the optional date range and ticket ids along with the order into the
     * check-draw-result click listener.
     */
    class CheckDrawResult(val productOrder: ProductOrderOverview, val drawDateRange: DrawDateRange?,
                           val ticketIds : ArrayList<String>?)
    class Disclaimer(val productOrder: ProductOrderOverview)
}
