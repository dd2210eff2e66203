/*
 * Binds a ticket result card to a header view model and a draw-result view model, setting texts,
 * colours, a footer drawable, click handlers and the visibility of the card, seven ball images and
 * the footer. Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and writes only to the view
 * groups whose masks match. Three LiveData slots are registered during executeBindings: slot 0 is
 * the draw result's isPublished, slot 1 is the header's isTerminalTicket and slot 2 is the
 * header's isExpanded. Clicks reach onClick through three ClickListener ids, which write to header
 * LiveData rather than to views.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import ticket.description.contentDescription
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import app.result.TicketResultViewModel
import callback.ClickListener
import app.tickets.DrawResultViewModel2

/**
 * The os array holds the views found by mapBindings, indexed by slot. Slots 22, 8, 18, 9, 10, 14,
 * 17 and 16 go to the superclass constructor, and the other bound slots are kept in the fields
 * below. Implementing ClickHandler lets the ClickListener instances call back into onClick.
 */
class TicketResultBinding2 private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        os: Array<Any?>)
    : TicketCardBinding(bindingComponent, view,
        os[22] as androidx.constraintlayout.widget.ConstraintLayout,
        os[8] as View,
        os[18] as androidx.cardview.widget.CardView,
        os[9] as TextView,
        os[10] as TextView,
        os[14] as TextView,
        os[17] as androidx.constraintlayout.widget.ConstraintLayout,
        os[16] as TextView), ClickListener.ClickHandler {

    // bits 0x1/0x2/0x4 track the observed LiveData fields, 0x8/0x10 the variables, 0x20 a full rebind
    var dirtyFlags: Long = -1
    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    val ballImage1: ImageView
    val stakeText: TextView
    val winningsLabel: TextView
    val footerBackground: ImageView
    val winningsImage: ImageView
    val moreButton: ImageView
    val ballImage2: ImageView
    val ballImage3: ImageView
    val ballImage4: ImageView
    val ballImage5: ImageView
    val ballImage6: ImageView
    val ballImage7: ImageView
    /**
     * Each listener carries the id that onClick switches on: 1 for onStatusClick, 3 for
     * onMoreClick and 2 for onDetailsClick. A full rebind attaches them to footerLayout,
     * moreButton and cardView respectively.
     */
    val onStatusClick: ClickListener
    val onMoreClick: ClickListener
    val onDetailsClick: ClickListener

    /**
     * Maps 26 view slots from root. sViewsWithIds supplies the ids for slots 20 to 25, so those
     * views are found by id instead of by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
    mapBindings(bindingComponent, root, 26, null, sViewsWithIds))

    init {
        this.divider.setTag(null)
        this.cardView.setTag(null)
        this.rootLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.rootLayout.setTag(null)
        this.ballImage1 = os[1] as ImageView
        this.ballImage1.setTag(null)
        this.stakeText = os[11] as TextView
        this.stakeText.setTag(null)
        this.winningsLabel = os[12] as TextView
        this.winningsLabel.setTag(null)
        this.footerBackground = os[13] as ImageView
        this.footerBackground.setTag(null)
        this.winningsImage = os[15] as ImageView
        this.winningsImage.setTag(null)
        this.moreButton = os[19] as ImageView
        this.moreButton.setTag(null)
        this.ballImage2 = os[2] as ImageView
        this.ballImage2.setTag(null)
        this.ballImage3 = os[3] as ImageView
        this.ballImage3.setTag(null)
        this.ballImage4 = os[4] as ImageView
        this.ballImage4.setTag(null)
        this.ballImage5 = os[5] as ImageView
        this.ballImage5.setTag(null)
        this.ballImage6 = os[6] as ImageView
        this.ballImage6.setTag(null)
        this.ballImage7 = os[7] as ImageView
        this.ballImage7.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.descriptionText.setTag(null)
        this.footerLayout.setTag(null)
        this.footerText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        this.onStatusClick = ClickListener(this, 1)
        this.onMoreClick = ClickListener(this, 3)
        this.onDetailsClick = ClickListener(this, 2)
        // Forces the first pass to cover every view group, including the click listeners and
        // footerText's live region, which are set only when bit 0x20 is present.
        invalidateAll()
    }

    /**
     * Returns false for every id, so data can reach this binding only through setTicketHeader and
     * setTicketDetails.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    /**
     * Stores the header and marks 0x8, which selects every group derived from the header: texts,
     * card visibility, balls and footer. It then notifies property observers and schedules a
     * rebind.
     */
    override fun setTicketHeader(ticketHeader: TicketResultViewModel?) {
        this.ticketHeader = ticketHeader
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    /**
     * Stores the draw result and marks 0x10, which selects the groups that read isPublished
     * (balls, published swaps and footer) but not the header texts.
     */
    override fun setTicketDetails(ticketDetails: DrawResultViewModel2?) {
        this.ticketDetails = ticketDetails
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * Any set bit counts as pending. Because dirtyFlags starts at -1, this is already true before
     * invalidateAll runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs because 0x20 alone matches every mask tested in executeBindings, so
     * one bit is enough to rebind everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        super.requestRebind()
    }

    /**
     * localFieldId is the registration slot used in updateLiveDataRegistration. A true return
     * tells the base class the binding is now dirty and needs a rebind. Unknown slots return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onTicketLiveDataChanged(fieldId)
            }
            1 -> {
                return onHomeViewModel(fieldId)
            }
            2 -> {
                return onFooterLiveDataChanged(fieldId)
            }
        }
        return false
    }

    /**
     * Handles slot 0, the draw result's isPublished LiveData. Only fieldId 0, a change of the
     * value itself, sets 0x1.
     */
    fun onTicketLiveDataChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles slot 1, the header's isTerminalTicket LiveData. A change sets 0x2, which only the
     * card and divider visibility mask 0x2a reads.
     */
    fun onHomeViewModel(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles slot 2, the header's isExpanded LiveData. A change sets 0x4, which only the ball
     * visibility mask 0x3d includes.
     */
    fun onFooterLiveDataChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Flag 1 comes from footerLayout and sets isSelected. Flags 2 and 3 come from cardView and
     * moreButton and both set isMatched. With no header set, a click does nothing.
     */
    override fun onClick(flag: Int) {
        when (flag) {
            1 -> {
                // localize variables for thread safety
                val ticketHeaderLocal = ticketHeader
                if (ticketHeaderLocal != null) {
                    ticketHeaderLocal.isSelected.setValue(true)
                }
            }
            2 -> {
                // localize variables for thread safety
                val ticketHeaderLocal = ticketHeader
                if (ticketHeaderLocal != null) {
                    ticketHeaderLocal.isMatched.setValue(true)
                }
            }
            3 -> {
                // localize variables for thread safety
                val ticketHeaderLocal = ticketHeader
                if (ticketHeaderLocal != null) {
                    ticketHeaderLocal.isMatched.setValue(true)
                }
            }
        }
    }

    /**
     * Bit meanings used in the masks: 0x1 is isPublished, 0x2 is isTerminalTicket, 0x4 is
     * isExpanded, 0x8 is the header, 0x10 is the draw result and 0x20 is a full rebind. Higher
     * bits record which branch was taken, and the later steps read only 0x2000, 0x80000 and
     * 0x200000.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val ticketHeaderLocal = ticketHeader
        val drawResultLocal = ticketDetails
        var contentDescriptionText: String? = null
        var ticketNumberText: String? = null
        var stakePriceText: String? = null
        var winningsText: String? = null
        var ticketTypeText: String? = null
        var descriptionSpanned: Spanned? = null
        var footerDrawable: Drawable? = null
        var descriptionColor: Int = 0
        var winningsLabelVisibility: Int = 0
        var descriptionLiveRegion: Int = 0
        var hasWinnings: Boolean = false
        var hasWinningsFlag: Int = 0
        var cardVisibility: Int = 0
        var ballsShown: Boolean = false
        if ((dirtyFlagsLocal and 0x3fL) != 0L) {
            // Header-derived values are rebuilt only when the header changed or on a full rebind.
            // With a null header, the texts stay null and hasWinnings stays false.
            if ((dirtyFlagsLocal and 0x28L) != 0L) {
                var showWinningsLabel = false
                var winnings: String? = null
                var stakePrice: String? = null
                if (ticketHeaderLocal != null) {
                    val context = root.context
                    val ticket = ticketHeaderLocal.ticket
                    val drawnNumbers = ticketHeaderLocal.drawnNumbers
                    contentDescriptionText = ticket.contentDescription(context,
                            drawResult = drawnNumbers,
                            ticketIndex = ticketHeaderLocal.lineIndex)
                    // lineIndex is zero-based, so lineIndex 0 is shown as ticket number 1.
                    ticketNumberText = context.getString(R.string.ticket_number, ticketHeaderLocal.lineIndex + 1)
                    val descriptionHtml = ticketHeaderLocal.buildResultText(context)
                    // API 24 and later take a flags argument, where 0 is legacy mode. Older
                    // releases only have the overload without flags.
                    if (Build.VERSION.SDK_INT >= 24) {
                        descriptionSpanned = Html.fromHtml(descriptionHtml, 0, null, null)
                    } else {
                        descriptionSpanned = Html.fromHtml(descriptionHtml, null, null)
                    }
                    hasWinnings = ticketHeaderLocal.hasWinnings
                    showWinningsLabel = ticketHeaderLocal.hasWinnings
                    winnings = ticketHeaderLocal.winningsText
                    stakePrice = ticketHeaderLocal.stakeText
                    ticketTypeText = ticketHeaderLocal.ticketOverview.getTicketType(context)
                }
                // hasWinningsFlag is an int so it can later be reused as the live-region value and
                // cleared for the balls. For example, hasWinnings true gives 1, which makes the
                // description white, shows the winnings label and selects the coloured footer
                // drawable.
                hasWinningsFlag = if (ViewDataBinding.safeUnbox(hasWinnings)) 1 else 0
                val showWinningsLabelValue = ViewDataBinding.safeUnbox(showWinningsLabel)
                winningsText = footerText.resources.getString(R.string.ticket_winnings, winnings)
                stakePriceText = stakeText.resources.getString(R.string.ticket_stake_price, stakePrice)
                if (hasWinningsFlag == 0) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x40L or 0x4000L or 0x4000000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x80L or 0x8000L or 0x8000000L
                }
                dirtyFlagsLocal = dirtyFlagsLocal or (if (showWinningsLabelValue) 0x800000L else 0x400000L)
                descriptionColor = ViewDataBinding.getColorFromResource(descriptionText,
                        if (hasWinningsFlag != 0) R.color.text_white else R.color.text_blue)
                footerDrawable = AppCompatResources.getDrawable(footerBackground.context,
                        if (hasWinningsFlag != 0) R.drawable.bg_ticket_result_footer
                        else R.drawable.bg_ticket_result_footer_grey)
                winningsLabelVisibility = if (showWinningsLabelValue) View.VISIBLE else View.GONE
                // A value of 1 is the polite accessibility live region and 0 is none, so winning
                // descriptions are announced when they change.
                descriptionLiveRegion = hasWinningsFlag
            }
            if ((dirtyFlagsLocal and 0x2aL) != 0L) {
                // Registers slot 1 even when the header is null, which drops any earlier observer.
                // A null header or null value unboxes to false and gives GONE.
                val cardVisible = ticketHeaderLocal?.isTerminalTicket
                updateLiveDataRegistration(1, cardVisible)
                val cardVisibleValue = ViewDataBinding.safeUnbox(cardVisible?.value)
                dirtyFlagsLocal = dirtyFlagsLocal or (if (cardVisibleValue) 0x200L else 0x100L)
                cardVisibility = if (cardVisibleValue) View.VISIBLE else View.GONE
            }
            if ((dirtyFlagsLocal and 0x3dL) != 0L) {
                // Balls are shown when isExpanded is false or missing. For example, a null header
                // gives ballsShown true, and the balls are then still limited by isPublished and
                // hasWinnings.
                val ballsHidden = ticketHeaderLocal?.isExpanded
                updateLiveDataRegistration(2, ballsHidden)
                ballsShown = !ViewDataBinding.safeUnbox(ballsHidden?.value)
                dirtyFlagsLocal = dirtyFlagsLocal or (if (ballsShown) 0x80000L else 0x40000L)
            }
        }
        var publishedLiveData: LiveData<Boolean>? = null
        var publishedValue: Boolean? = null
        var isPublished = false
        var publishedVisibility: Int = 0
        var unpublishedVisibility: Int = 0
        // Rereads isPublished whenever the draw result, the header, slot 0 or a full rebind is
        // dirty. Each registration replaces the observer in slot 0.
        if ((dirtyFlagsLocal and 0x39L) != 0L) {
            publishedLiveData = drawResultLocal?.isPublished
            updateLiveDataRegistration(0, publishedLiveData)
            publishedValue = publishedLiveData?.value
            isPublished = ViewDataBinding.safeUnbox(publishedValue)
            if ((dirtyFlagsLocal and 0x31L) != 0L) {
                if (isPublished) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x800L or 0x20000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400L or 0x10000L
                }
            }
            dirtyFlagsLocal = dirtyFlagsLocal or (if (isPublished) 0x2000L else 0x1000L)
            if ((dirtyFlagsLocal and 0x31L) != 0L) {
                // publishedVisibility and unpublishedVisibility are always opposite. Publishing
                // shows footerBackground and descriptionText and hides winningsImage and
                // footerText.
                publishedVisibility = if (isPublished) View.VISIBLE else View.GONE
                unpublishedVisibility = if (isPublished) View.GONE else View.VISIBLE
            }
        }
        // the balls also need the published state when only the header changed
        if ((dirtyFlagsLocal and 0x80000L) != 0L) {
            if (drawResultLocal != null) {
                publishedLiveData = drawResultLocal.isPublished
            }
            updateLiveDataRegistration(0, publishedLiveData)
            isPublished = ViewDataBinding.safeUnbox(if (publishedLiveData != null) publishedLiveData.value else publishedValue)
            if ((dirtyFlagsLocal and 0x31L) != 0L) {
                if (isPublished) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x800L or 0x20000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400L or 0x10000L
                }
            }
            if ((dirtyFlagsLocal and 0x39L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (isPublished) 0x2000L else 0x1000L)
            }
        }
        var ballsAndPublished = false
        if ((dirtyFlagsLocal and 0x3dL) != 0L) {
            // For example, ballsShown true with isPublished false gives false, and the balls are
            // hidden.
            ballsAndPublished = if (ballsShown) isPublished else false
            dirtyFlagsLocal = dirtyFlagsLocal or (if (ballsAndPublished) 0x200000L else 0x100000L)
        }
        // When the header is not dirty, the block at 240 did not run and hasWinningsFlag is still
        // 0. It is reread here if the card is published or the balls are shown, so the footer and
        // balls use the real value.
        if ((dirtyFlagsLocal and 0x202000L) != 0L) {
            hasWinningsFlag = if (ViewDataBinding.safeUnbox(
                            if (ticketHeaderLocal != null) ticketHeaderLocal.hasWinnings else hasWinnings)) 1 else 0
            if ((dirtyFlagsLocal and 0x28L) != 0L) {
                if (hasWinningsFlag != 0) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x80L or 0x8000L or 0x8000000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x40L or 0x4000L or 0x4000000L
                }
            }
        }
        var footerVisibility: Int = 0
        if ((dirtyFlagsLocal and 0x39L) != 0L) {
            // The footer appears only when the draw is published and the ticket has winnings.
            // INVISIBLE is used rather than GONE, so the footer keeps its space. For example,
            // published true with no winnings gives INVISIBLE.
            val showFooter = if (isPublished) hasWinningsFlag else 0
            dirtyFlagsLocal = dirtyFlagsLocal or (if (showFooter != 0) 0x20000000L else 0x10000000L)
            footerVisibility = if (showFooter == 0) View.INVISIBLE else View.VISIBLE
        }
        var ballsVisibility: Int = 0
        // This must run after footerVisibility is computed because it clears hasWinningsFlag. The
        // balls end up visible only when they are shown, the draw is published and the ticket has
        // winnings.
        if ((dirtyFlagsLocal and 0x3dL) != 0L) {
            if (!ballsAndPublished) {
                hasWinningsFlag = 0
            }
            dirtyFlagsLocal = dirtyFlagsLocal or (if (hasWinningsFlag != 0) 0x2000000L else 0x1000000L)
            ballsVisibility = if (hasWinningsFlag != 0) View.VISIBLE else View.GONE
        }
        if ((dirtyFlagsLocal and 0x2aL) != 0L) {
            divider.setVisibility(cardVisibility)
            cardView.setVisibility(cardVisibility)
        }
        // Listeners and footerText's polite live region are set only on a full rebind because they
        // never depend on data.
        if ((dirtyFlagsLocal and 0x20L) != 0L) {
            cardView.setOnClickListener(onDetailsClick)
            moreButton.setOnClickListener(onMoreClick)
            footerLayout.setOnClickListener(onStatusClick)
            footerText.setAccessibilityLiveRegion(1)
        }
        if ((dirtyFlagsLocal and 0x28L) != 0L) {
            // Content description is set only on API 4 and later. The winnings and stake strings
            // are formatted through string resources even when their arguments are null.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                rootLayout.setContentDescription(contentDescriptionText)
            }
            TextViewBindingAdapter.setText(stakeText, stakePriceText)
            winningsLabel.setVisibility(winningsLabelVisibility)
            footerBackground.setBackground(footerDrawable)
            TextViewBindingAdapter.setText(titleText, ticketNumberText)
            TextViewBindingAdapter.setText(subtitleText, ticketTypeText)
            TextViewBindingAdapter.setText(descriptionText, descriptionSpanned)
            descriptionText.setTextColor(descriptionColor)
            descriptionText.setAccessibilityLiveRegion(descriptionLiveRegion)
            TextViewBindingAdapter.setText(footerText, winningsText)
        }
        // All seven ball images share one visibility.
        if ((dirtyFlagsLocal and 0x3dL) != 0L) {
            ballImage1.setVisibility(ballsVisibility)
            ballImage2.setVisibility(ballsVisibility)
            ballImage3.setVisibility(ballsVisibility)
            ballImage4.setVisibility(ballsVisibility)
            ballImage5.setVisibility(ballsVisibility)
            ballImage6.setVisibility(ballsVisibility)
            ballImage7.setVisibility(ballsVisibility)
        }
        if ((dirtyFlagsLocal and 0x31L) != 0L) {
            footerBackground.setVisibility(publishedVisibility)
            winningsImage.setVisibility(unpublishedVisibility)
            descriptionText.setVisibility(publishedVisibility)
            footerText.setVisibility(unpublishedVisibility)
        }
        if ((dirtyFlagsLocal and 0x39L) != 0L) {
            footerLayout.setVisibility(footerVisibility)
        }
    }
    companion object {
        /**
         * Maps layout ids to slots 20 to 25 of the os array. Slot 22 is the view passed first to
         * the superclass constructor.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.ticket_card, 20)
            sViewsWithIds.put(R.id.balls_container, 21)
            sViewsWithIds.put(R.id.balls, 22)
            sViewsWithIds.put(R.id.ticket_info, 23)
            sViewsWithIds.put(R.id.info_container, 24)
            sViewsWithIds.put(R.id.winnings_info_img, 25)
        }
    }
}
