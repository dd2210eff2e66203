/*
 * Binds a ticket summary card to a TicketSummaryViewModel and routes its click targets back into
 * that model. setViewModel and the isTerminal LiveData callback OR bits into mDirtyFlags and
 * request a rebind. executeBindings swaps the flags out under the lock, builds the labels,
 * accessibility text and add-on visibility from the view model when bit 0x2 or 0x4 is set, and
 * re-reads isTerminal on every pass to show or hide the divider and card. Click listeners are
 * attached only on a full rebind, and each one reports to onClick with its own source id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.view.ViewCompat
import callback.ClickListener
import app.result.TicketSummaryViewModel
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import ticket.description.contentDescription

/**
 * The os indices passed to CardBinding and read in init must match the slots mapBindings gave each
 * view; slots 9 to 13 come from VIEW_ID_MAP.
 */
class TicketItemBinding2 private constructor (
    d: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : CardBinding(d, view, os[11] as ConstraintLayout?, os[1] as View?, os[7] as CardView?, os[2] as TextView?, os[3] as TextView?, os[6] as TextView?), ClickListener.ClickHandler {
    // Bit 0x1 tracks isTerminal, 0x2 the summary variable, 0x4 a full rebind.
    private var mDirtyFlags: Long = -1

    /**
     * These four views are filled from os in init, and the two listeners are created there, before
     * invalidateAll runs the first bind.
     */
    val stakePrice: TextView
    val ticketCard: ConstraintLayout
    val addOnLabel: TextView
    val shareIcon: ImageView
    val ticketInfoCallback: ClickListener
    val shareCallback: ClickListener

    constructor(d: DataBindingComponent?, view: View) :
        this(d, view, ViewDataBinding.mapBindings(d, view, 14, null, VIEW_ID_MAP))

    init {
        this.divider.setTag(null)
        this.card.setTag(null)
        ticketCard = os[0] as ConstraintLayout
        ticketCard.setTag(null)
        stakePrice = os[4] as TextView
        stakePrice.setTag(null)
        addOnLabel = os[5] as TextView
        addOnLabel.setTag(null)
        shareIcon = os[8] as ImageView
        shareIcon.setTag(null)
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)
        this.footerView.setTag(null)
        view.setTag(R.id.dataBinding, (this))
        // The second argument is the source id handed back to onClick: 2 for the share icon and 1
        // for the card.
        shareCallback = ClickListener(this, 2)
        ticketInfoCallback = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Setting only 0x4 is enough, because every mask in executeBindings (7, 6, 4) includes
            // it.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        var changed = false
        // isTerminal is the only observed LiveData (slot 0); any other slot, or a fieldId other
        // than 0, leaves the flags unchanged.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    /**
     * The view model is never set through the generic variable path; callers must use
     * setViewModel.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        return false
    }

    override fun setViewModel(viewModel: TicketSummaryViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    override fun executeBindings() {
        var hasPendingBindings = 0L
        // Swapping the flags out under the lock lets a change that arrives during binding schedule
        // another pass.
        synchronized(this) {
            hasPendingBindings = mDirtyFlags
            mDirtyFlags = 0L
        }
        val property: TicketSummaryViewModel? = viewModel
        var terminalVisibility = 0
        var description: String? = null
        var ticketNumberLabel: String? = null
        var ticketType: String? = null
        var winningsLabel: String? = null
        var stakeLabel: String? = null
        var addOnVisibility = 0
        if (hasPendingBindings and 7L != 0L) {
            // Mask 6 covers a new view model (0x2) or a full rebind (0x4); an isTerminal change
            // alone (0x1) skips rebuilding the text.
            val summaryFlags = hasPendingBindings and 6L
            if (summaryFlags != 0L) {
                var winnings: String? = null
                var stake: String? = null
                var addOn = false
                if (property != null) {
                    val context = root.context
                    description = property.ticket.contentDescription(
                        context,
                        ticketIndex = property.lineIndex
                    )
                    // The index is shown one-based, so lineIndex 0 becomes ticket number 1.
                    ticketNumberLabel = root.context.getString(R.string.ticket_number, property.lineIndex + 1)
                    winnings = property.winningsText
                    stake = property.stakeText
                    ticketType = property.ticketOverview.getTicketType(root.context)
                    addOn = property.addOn
                }
                // With a null view model the winnings and stake are null but are still passed into
                // the format strings.
                winningsLabel = footerView.resources.getString(R.string.ticket_winnings, winnings)
                stakeLabel = stakePrice.resources.getString(R.string.ticket_stake_price, stake)
                val isAddOn = ViewDataBinding.safeUnbox(addOn)
                if (summaryFlags != 0L) {
                    hasPendingBindings = hasPendingBindings or if (isAddOn) 0x40L else 0x20L
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                addOnVisibility = if (isAddOn) 0 else 8
            }

            // Reading and registering isTerminal on every pass keeps the observer on the current
            // view model's LiveData after setViewModel swaps it.
            val isTerminal = property?.isTerminal
            updateLiveDataRegistration(0, isTerminal)
            val terminal = ViewDataBinding.safeUnbox(isTerminal?.value)
            if (hasPendingBindings and 7L != 0L) {
                hasPendingBindings = hasPendingBindings or if (terminal) 0x10L else 0x8L
            }
            // Divider and card stay VISIBLE only when isTerminal is true; a null view model, null
            // LiveData or null value unboxes to false and hides both.
            if (!terminal) {
                terminalVisibility = 8
            }
        }
        if (hasPendingBindings and 7L != 0L) {
            divider.visibility = terminalVisibility
            card.visibility = terminalVisibility
        }

        // The listeners and the accessibility setting depend on no data, so they are applied only
        // on a full rebind.
        if (hasPendingBindings and 4L != 0L) {
            card.setOnClickListener(ticketInfoCallback)
            shareIcon.setOnClickListener(shareCallback)
            // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, which keeps the winnings footer reachable
            // by accessibility services.
            ViewCompat.setImportantForAccessibility(this.footerView, 1)
        }
        if (hasPendingBindings and 6L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ticketCard.contentDescription = description
            }
            TextViewBindingAdapter.setText(stakePrice, stakeLabel)
            addOnLabel.visibility = addOnVisibility
            TextViewBindingAdapter.setText(titleView, ticketNumberLabel)
            TextViewBindingAdapter.setText(subtitleView, ticketType)
            TextViewBindingAdapter.setText(footerView, winningsLabel)
        }
    }

    /**
     * Source ids 1 (card) and 2 (share icon) both set isExpanded to true; any other id, or a null
     * view model, does nothing.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.isExpanded.value = true
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                viewModel.isExpanded.value = true
            }
        }
    }

    companion object {
        /**
         * Maps view ids without binding expressions to their os slots for mapBindings.
         */
        private val VIEW_ID_MAP: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_MAP.put(R.id.ticket_card, 9)
            VIEW_ID_MAP.put(R.id.balls_container, 10)
            VIEW_ID_MAP.put(R.id.balls, 11)
            VIEW_ID_MAP.put(R.id.ticket_info, 12)
            VIEW_ID_MAP.put(R.id.info_container, 13)
        }
    }
}
