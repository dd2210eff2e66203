/*
 * Binds a BaseViewModel to a ticket card without a result line: the draw date title, ticket type,
 * visibility of the second and third cards with the divider, and the card's content description.
 * Setters and invalidateAll set dirtyFlags bits under the object's lock and request a rebind.
 * executeBindings clears the flags and, if bit 1 or 2 was set, reads the model and updates the
 * views together.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.order.BaseViewModel
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import ticket.description.contentDescription

/**
 * Casts the mapped slots to the parent's typed views; slot 9, filled by the balls id, is the first
 * ConstraintLayout argument.
 */
class IncludeMyTicketPublishedResultBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : TicketResultBinding(
  bindingComponent,
  view,
  bindings[9] as ConstraintLayout,
  bindings[4] as TextView,
  bindings[1] as CardView,
  bindings[0] as ConstraintLayout,
  bindings[3] as View,
  bindings[5] as TextView,
  bindings[2] as CardView,
) {

  // bit 1: item changed, bit 2: full rebind requested
  var dirtyFlags: Long = -1L

  /**
   * Clears view tags and registers this binding on the root. invalidateAll then sets the flags to
   * 2, so the first pass binds everything.
   */
  init {
    titleText.setTag(null)
    thirdCard.setTag(null)
    cardLayout.setTag(null)
    divider.setTag(null)
    ticketTypeText.setTag(null)
    secondCard.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * Maps the view tree into 11 slots; viewsWithIds places the five untagged ids at slots 6 to 10.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent,
    view,
    ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds),
  )

  override fun setVariable(variableId: Int, model: Any?): Boolean {
    // Any id other than 50 is left unhandled; the cast throws on a model that is not a
    // BaseViewModel.
    if (variableId != 50) return false
    setItem((model as Any?) as BaseViewModel?)
    return true
  }

  override fun setItem(item: BaseViewModel?) {
    mItem = item
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }
    notifyPropertyChanged(50)
    requestRebind()
  }

  public override fun executeBindings() {
    // Reading and zeroing under the lock means a setItem racing with binding leaves a new bit for
    // the next pass.
    var dirty = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    val item = mItem
    val itemDirty = dirty and 3L
    var titleValue: String? = null
    var description: String? = null
    var ticketType: String? = null
    var thirdCardVisibility = 0
    var secondCardVisibility = 0
    if (itemDirty != 0L) {
      var count = 0
      // With a null item, count stays 0 and all texts stay null, so both extra cards are gone.
      if (item != null) {
        val context = root.context
        description = item.ticket.contentDescription(
          context,
          totalTickets = item.ticketCount,
        )
        val ticketContext = root.context
        ticketType = item.ticketOverview.getTicketType(ticketContext)
        titleValue = item.formatDrawDate(root.context)
        count = item.ticketCount
      }
      val moreThanOne = count > 1
      // Example: three tickets make both flags true, showing the second card, divider and third
      // card.
      val moreThanTwo = count > 2
      if (itemDirty != 0L) {
        dirty = dirty or if (moreThanOne) 8L else 4L
      }
      if ((dirty and 3L) != 0L) {
        dirty = dirty or if (moreThanTwo) 32L else 16L
      }
      secondCardVisibility = if (moreThanOne) View.VISIBLE else View.GONE
      thirdCardVisibility = if (moreThanTwo) View.VISIBLE else View.GONE
    }
    if ((dirty and 3L) != 0L) {
      TextViewBindingAdapter.setText(titleText, titleValue)
      thirdCard.visibility = thirdCardVisibility
      divider.visibility = secondCardVisibility
      TextViewBindingAdapter.setText(ticketTypeText, ticketType)
      secondCard.visibility = secondCardVisibility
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
   * No observable fields are tracked, so this never triggers a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

  companion object {
    @JvmField
    val viewsWithIds: SparseIntArray = SparseIntArray()

    init {
      viewsWithIds.put(R.id.one_ticket, 6)
      viewsWithIds.put(R.id.ticket_nr, 7)
      viewsWithIds.put(R.id.balls_container, 8)
      viewsWithIds.put(R.id.balls, 9)
      viewsWithIds.put(R.id.next_container, 10)
    }
  }
}
