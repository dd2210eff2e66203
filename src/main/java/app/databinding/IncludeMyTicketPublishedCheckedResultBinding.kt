/*
 * Binds a PinEntryContentViewModel to a ticket result card: the draw date, ticket type, result
 * text with its colour and highlight, footer background, second and third card visibility, and
 * content description. Setters and invalidateAll set dirtyFlags bits under the object's lock and
 * request a rebind. executeBindings then takes and clears the bits and, if bit 1 or 2 was set,
 * reads the model and pushes all values at once. A null model leaves texts null, both extra cards
 * gone and the grey, unhighlighted look.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import styling.TextStyles.setHighlighted
import app.order.PinEntryContentViewModel
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import ticket.description.contentDescription

/**
 * Casts the mapped view slots to the parent's typed fields, while slot 6, the footer image, is
 * kept here instead.
 */
class IncludeMyTicketPublishedCheckedResultBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : PinEntryContentBinding(
  bindingComponent,
  view,
  bindings[11] as ConstraintLayout,
  bindings[4] as TextView,
  bindings[1] as CardView,
  bindings[0] as ConstraintLayout,
  bindings[3] as View,
  bindings[5] as TextView,
  bindings[2] as CardView,
  bindings[7] as TextView,
) {

  // bit 1: item changed, bit 2: full rebind requested
  var dirtyFlags: Long = -1L

  /**
   * Footer view taken from slot 6; its background switches between the highlighted and grey
   * drawables.
   */
  val footerImage: ImageView

  /**
   * Clears the bound views' tags and registers this binding on the root. invalidateAll then
   * replaces the initial -1 flags with 2, so the first pass binds everything.
   */
  init {
    titleText.setTag(null)
    footerImage = bindings[6] as ImageView
    footerImage.setTag(null)
    thirdCard.setTag(null)
    cardLayout.setTag(null)
    divider.setTag(null)
    ticketTypeText.setTag(null)
    secondCard.setTag(null)
    resultText.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * Public entry point: maps the view tree into 14 slots, with viewsWithIds putting the untagged
   * ids at slots 8 to 13.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent,
    view,
    ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds),
  )

  override fun setVariable(variableId: Int, model: Any?): Boolean {
    // Only the view model id (50, as passed to notifyPropertyChanged) is handled; other ids are ignored.
    if (variableId == 50) {
      // The cast throws if the model is not a PinEntryContentViewModel; null is accepted.
      setViewModel(model as PinEntryContentViewModel?)
      return true
    }
    return false
  }

  override fun setViewModel(item: PinEntryContentViewModel?) {
    mItem = item
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }
    notifyPropertyChanged(50)
    requestRebind()
  }

  public override fun executeBindings() {
    // Snapshots and clears the flags under the same lock as the setters, so a change made during
    // binding sets fresh bits and triggers another pass.
    var dirty = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    val item = mItem
    val itemDirty = dirty and 3L
    var titleValue: String? = null
    var resultValue: String? = null
    var description: String? = null
    var ticketType: String? = null
    var footerBackground: Drawable? = null
    var resultColor = 0
    var thirdCardVisibility = 0
    var secondCardVisibility = 0
    var highlighted = false
    if (itemDirty != 0L) {
      var highlightedValue = false
      var count = 0
      if (item != null) {
        val context = root.context
        description = item.ticket.contentDescription(
          context,
          drawResult = item.drawnNumbers,
          totalTickets = item.ticketCount,
        )
        val ticketContext = root.context
        ticketType = item.ticketOverview.getTicketType(ticketContext)
        titleValue = item.formatDrawDate(root.context)
        resultValue = item.formatResultText(root.context)
        highlightedValue = item.hasAnyPrize
        count = item.ticketCount
      }
      highlighted = ViewDataBinding.safeUnbox(highlightedValue)
      // Worked example: ticketCount 2 gives moreThanOne true and moreThanTwo false, so the second
      // card and divider show and the third card is gone.
      val moreThanOne = count > 1
      val moreThanTwo = count > 2
      if (itemDirty != 0L) {
        dirty = if (highlighted) {
          dirty or 8L or 0x80L or 2048L
        } else {
          dirty or 4L or 0x40L or 1024L
        }
      }
      if ((dirty and 3L) != 0L) {
        dirty = dirty or if (moreThanOne) 32L else 16L
      }
      if ((dirty and 3L) != 0L) {
        dirty = dirty or if (moreThanTwo) 512L else 256L
      }
      // When the model has any prize, the result text is white and uses the highlighted footer;
      // otherwise it gets blue text and the grey footer.
      resultColor = getColorFromResource(
        resultText,
        if (highlighted) R.color.text_white else R.color.text_blue,
      )
      footerBackground = AppCompatResources.getDrawable(
        footerImage.context,
        if (highlighted) R.drawable.bg_ticket_result_footer else R.drawable.bg_ticket_result_footer_grey,
      )
      secondCardVisibility = if (moreThanOne) View.VISIBLE else View.GONE
      thirdCardVisibility = if (moreThanTwo) View.VISIBLE else View.GONE
    }
    if ((dirty and 3L) != 0L) {
      TextViewBindingAdapter.setText(titleText, titleValue)
      footerImage.background = footerBackground
      thirdCard.visibility = thirdCardVisibility
      // The divider shares the second card's visibility, so it only shows when there is more than
      // one ticket.
      divider.visibility = secondCardVisibility
      TextViewBindingAdapter.setText(ticketTypeText, ticketType)
      secondCard.visibility = secondCardVisibility
      TextViewBindingAdapter.setText(resultText, resultValue)
      resultText.setTextColor(resultColor)
      setHighlighted(resultText, highlighted)
      if (getBuildSdkInt() >= 4) {
        cardLayout.contentDescription = description
      }
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L
    }
    requestRebind()
  }

  /**
   * No observable fields are registered, so field changes never request a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

  companion object {
    @JvmField
    val viewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Slots 8 to 13 are filled by these ids; slot 11, the balls id, becomes the parent's first
      // ConstraintLayout argument.
      viewsWithIds.put(R.id.one_ticket, 8)
      viewsWithIds.put(R.id.ticket_nr, 9)
      viewsWithIds.put(R.id.balls_container, 10)
      viewsWithIds.put(R.id.balls, 11)
      viewsWithIds.put(R.id.info_container, 12)
      viewsWithIds.put(R.id.next_container, 13)
    }
  }
}
