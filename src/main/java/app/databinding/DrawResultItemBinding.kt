/*
 * Binds one draw-result ticket card to two inputs: an item view model that supplies the ticket,
 * and a header view model whose resultAvailable, salesClosed and publishedTime LiveData drive the
 * result-time, delayed-text and divider views. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose bits are set, and writes them to the views. Some branches
 * add derived bits during the pass, 0x80 or 0x4000 depending on salesClosed, so resultAvailable is
 * re-read only when the divider or the time text needs it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.order.BaseViewModel
import app.tickets.DrawResultViewModel2
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import ticket.description.contentDescription

/**
 * The primary constructor only unpacks the view array built by mapBindings; each os index must
 * match the slot that view was given, so changing the layout or VIEW_ID_MAP means updating these
 * casts.
 */
class DrawResultItemBinding private constructor(
    d: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ResultCardBinding(
    d,
    view,
    os[12] as ConstraintLayout?,
    os[7] as TextView?,
    os[8] as TextView?,
    os[4] as TextView?,
    os[1] as CardView?,
    os[0] as ConstraintLayout?,
    os[3] as View?,
    os[5] as TextView?,
    os[2] as CardView?,
    os[6] as View?
) {
    // Bits 0x1-0x8 track the observed LiveData fields, 0x10/0x20 the variables, 0x40 a full rebind.
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an array of 15 slots; views without a binding expression get their slot
     * from VIEW_ID_MAP (9 to 14).
     */
    constructor(d: DataBindingComponent?, view: View) :
        this(d, view, ViewDataBinding.mapBindings(d, view, 15, null, VIEW_ID_MAP))

    /**
     * Clearing the layout tags marks each bound view as handled, so the tags are not mistaken for
     * binding markers later.
     */
    init {
        this.drawResultTimeText.setTag(null)
        this.drawResultDelayedText.setTag(null)
        this.priceLabel.setTag(null)
        this.backCard.setTag(null)
        this.ticketRoot.setTag(null)
        this.middleCardSpacer.setTag(null)
        this.ticketTypeText.setTag(null)
        this.middleCard.setTag(null)
        this.resultDivider.setTag(null)
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this instance from the view.
        view.setTag(R.id.dataBinding, (this))
        // The flags start at -1, with every bit set, and invalidateAll narrows them to 0x40, which
        // every mask in executeBindings includes, so the first pass runs all branches.
        invalidateAll()
    }

    /**
     * True while any dirty bit, including one added by a setter or a LiveData callback, has not
     * yet been consumed by executeBindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces rather than ORs the flags, because 0x40 alone already makes every branch rebind.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 and 2 are both
        // resultAvailable, 1 is salesClosed and 3 is publishedTime; each slot sets its own dirty
        // bit.
        when (localFieldId) {
            0 -> {
                var changed = false
                // Only fieldId 0 marks the binding dirty; any other id returns false and no rebind
                // is scheduled.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }

            1 -> return onChangeViewModelSalesClosed(fieldId)

            2 -> return onChangeViewModelDrawTime(fieldId)

            3 -> return onChangeTicketLive(fieldId)
        }
        return false
    }

    fun onChangeViewModelSalesClosed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDrawTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeTicketLive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * No variable is set through the generic id path; item and header arrive only through setItem
     * and setHeader.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    /**
     * Bit 0x10 reruns the item-driven block (mask 0x50) for price, ticket type, card visibility
     * and the content description.
     */
    override fun setItem(item: BaseViewModel?) {
        this.item = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    /**
     * Bit 0x20 is part of every header mask (0x61, 0x67, 0x68 and others), so a new header
     * re-reads all its LiveData and re-registers observers on the new instances.
     */
    override fun setHeader(headerViewModel: DrawResultViewModel2?) {
        this.resultHeader = headerViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(44)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and zeroing the flags together means a change that arrives while the views are
        // being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val property: BaseViewModel? = item
        val resultHeader: DrawResultViewModel2? = this.resultHeader

        var description: String? = null
        var price: String? = null
        var ticketType: String? = null
        var backCardVisibility = 0
        var middleCardVisibility = 0
        val itemFlags = dirtyFlags and 0x50L
        if (itemFlags != 0L) {
            var lineCount = 0
            if (property != null) {
                val context = root.context
                description = property.ticket.contentDescription(
                    context,
                    totalTickets = property.ticketCount
                )
                // The stake is in cents.
                price = Formatters.formatPrice(property.ticket.stake / 100.0)
                lineCount = property.ticketCount
                ticketType = property.ticketOverview.getTicketType(root.context)
            }
            // For example, ticketCount 3 shows both the back and middle cards, 2 shows only the
            // middle card, and 1 or a null item (lineCount 0) hides both.
            val moreThanTwoLines = lineCount > 2
            val moreThanOneLine = lineCount > 1
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or if (moreThanTwoLines) 0x10000L else 0x8000L
            }
            if (dirtyFlags and 0x50L != 0L) {
                dirtyFlags = dirtyFlags or if (moreThanOneLine) 0x1000L else 0x800L
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            backCardVisibility = if (moreThanTwoLines) 0 else 8
            middleCardVisibility = if (moreThanOneLine) 0 else 8
        }

        var resultAvailable: LiveData<Boolean>? = null
        var resultAvailableValue: Boolean? = null
        var delayedVisibility = 0
        var salesClosed = false
        var textResultTime: String? = null
        if (dirtyFlags and 0x6fL != 0L) {
            val headerFlags = dirtyFlags and 0x61L
            if (headerFlags != 0L) {
                resultAvailable = resultHeader?.resultAvailable
                // Registering under slot 0 makes later resultAvailable changes call
                // onFieldChange(0) and set bit 0x1.
                updateLiveDataRegistration(0, resultAvailable)
                resultAvailableValue = resultAvailable?.value
                val isResultAvailable = ViewDataBinding.safeUnbox(resultAvailableValue)
                if (headerFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isResultAvailable) 0x100000L else 0x80000L
                }
                // resultAvailable is true once the result is due but the draw is not published, so
                // the delayed text shows only then; safeUnbox turns a null value into false.
                delayedVisibility = if (!isResultAvailable) 8 else 0
            }
            if (dirtyFlags and 0x67L != 0L) {
                val salesClosedData = resultHeader?.salesClosed
                updateLiveDataRegistration(1, salesClosedData)
                salesClosed = ViewDataBinding.safeUnbox(salesClosedData?.value)
                // When sales are still open, bit 0x80 is added so the divider block further down
                // reads resultAvailable through slot 2.
                if (dirtyFlags and 0x66L != 0L) {
                    dirtyFlags = dirtyFlags or if (salesClosed) 0x100L else 0x80L
                }
                // When sales are closed, bit 0x4000 is added so the next block re-reads
                // resultAvailable to decide the result-time visibility.
                if (dirtyFlags and 0x63L != 0L) {
                    dirtyFlags = dirtyFlags or if (salesClosed) 0x4000L else 0x2000L
                }
            }
            if (dirtyFlags and 0x68L != 0L) {
                val publishedTime = resultHeader?.publishedTime
                // The published time goes into the format string as it is, so a null LiveData or
                // value still produces text.
                updateLiveDataRegistration(3, publishedTime)
                textResultTime = drawResultTimeText.resources.getString(
                    R.string.my_tickets_draw_result_time,
                    publishedTime?.value
                )
            }
        }

        var isResultNotAvailable = false
        // Falls back to the value read earlier only if the header has no resultAvailable LiveData.
        if (dirtyFlags and 0x4000L != 0L) {
            if (resultHeader != null) {
                resultAvailable = resultHeader.resultAvailable
            }
            updateLiveDataRegistration(0, resultAvailable)
            val isResultAvailable = ViewDataBinding.safeUnbox(
                if (resultAvailable != null) resultAvailable.value else resultAvailableValue
            )
            if (dirtyFlags and 0x61L != 0L) {
                dirtyFlags = dirtyFlags or if (isResultAvailable) 0x100000L else 0x80000L
            }
            isResultNotAvailable = !isResultAvailable
        }

        var isResultAvailable2 = false
        if (dirtyFlags and 0x80L != 0L) {
            val resultAvailableData = resultHeader?.resultAvailable
            updateLiveDataRegistration(2, resultAvailableData)
            isResultAvailable2 = ViewDataBinding.safeUnbox(resultAvailableData?.value)
        }

        var dividerVisibility = 0
        val dividerFlags = dirtyFlags and 0x66L
        // The divider is hidden when sales are closed or a result is available. For example,
        // salesClosed false and resultAvailable true gives GONE, and both false gives VISIBLE.
        if (dividerFlags != 0L) {
            var hideDivider = true
            if (!salesClosed) {
                hideDivider = isResultAvailable2
            }
            if (dividerFlags != 0L) {
                dirtyFlags = dirtyFlags or if (hideDivider) 0x400L else 0x200L
            }
            dividerVisibility = if (hideDivider) 8 else 0
        }

        var timeVisibility = 0
        val timeFlags = dirtyFlags and 0x63L
        // The result time is visible only when sales are closed and resultAvailable is false; open
        // sales force isResultNotAvailable back to false whatever was read above.
        if (timeFlags != 0L) {
            if (!salesClosed) {
                isResultNotAvailable = false
            }
            if (timeFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isResultNotAvailable) 0x40000L else 0x20000L
            }
            timeVisibility = if (isResultNotAvailable) 0 else 8
        }

        if (dirtyFlags and 0x68L != 0L) {
            TextViewBindingAdapter.setText(this.drawResultTimeText, textResultTime)
        }
        if ((dirtyFlags and 0x63L) != 0L) {
            drawResultTimeText.visibility = timeVisibility
        }
        // The delayed text is a fixed string, so it is set only on a full rebind.
        if (dirtyFlags and 0x40L != 0L) {
            val view = drawResultDelayedText
            TextViewBindingAdapter.setText(view, view.resources.getString(R.string.my_tickets_draw_result_delayed))
        }
        if (dirtyFlags and 0x61L != 0L) {
            drawResultDelayedText.visibility = delayedVisibility
        }
        if (dirtyFlags and 0x50L != 0L) {
            TextViewBindingAdapter.setText(priceLabel, price)
            backCard.visibility = backCardVisibility
            middleCardSpacer.visibility = middleCardVisibility
            TextViewBindingAdapter.setText(ticketTypeText, ticketType)
            middleCard.visibility = middleCardVisibility
            // Content description is assigned only on SDK level 4 or higher, as reported by
            // getBuildSdkInt.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ticketRoot.contentDescription = description
            }
        }
        if (dirtyFlags and 0x66L != 0L) {
            resultDivider.visibility = dividerVisibility
        }
    }

    companion object {
        /**
         * Slots for views that have ids but no bindings; mapBindings uses them to place those
         * views in os.
         */
        private val VIEW_ID_MAP: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_MAP.put(R.id.one_ticket, 9)
            VIEW_ID_MAP.put(R.id.ticket_nr, 10)
            VIEW_ID_MAP.put(R.id.balls_container, 11)
            VIEW_ID_MAP.put(R.id.balls, 12)
            VIEW_ID_MAP.put(R.id.info_container, 13)
            VIEW_ID_MAP.put(R.id.next_container, 14)
        }
    }
    
}
