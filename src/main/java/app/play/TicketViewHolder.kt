/*
 * Binds one NumberSelectionViewModel ticket to a card with collapsed and expanded views, animating
 * new tickets in and the card open and shut. Each bind first ends the previous bind's
 * BindLifecycle, then observes the item through a fresh one that mirrors the screen's lifecycle,
 * so a reused holder stops reacting to its earlier item. Number taps go through
 * SelectableNumberAdapter into selectedRowLive, and NumberRowObserver then redraws the grid, the
 * collapsed balls, the prices and the button text. The seek bar sets stakeAmount, and stake and
 * bonus changes run updatePrices, which also calls onDismiss.
 */
package app.play

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CardGroupBinding
import app.format.Formatters
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import nl.delotto.luckyday.R
import nl.jalsatra.android.play.SelectedNumberRow

class TicketViewHolder(
  val binding: CardGroupBinding,
  private val onDismiss: (() -> Unit)?,
  private val onIntent: ((Intent) -> Unit)?,
) : TicketPlayAdapter.BindingViewHolder<CardGroupBinding>(binding) {

  // Follows the screen's lifecycle for one bind, and ends when the holder is bound again or dropped,
  // which lets go of the observers that the bind added to its ticket.
  private var bindLifecycle: BindLifecycle? = null

  /**
   * unbind must run first, and every observe below takes the new BindLifecycle as its owner, which
   * the shadowed name guarantees.
   */
  override fun bind(item: NumberSelectionViewModel, lifecycleOwner: LifecycleOwner) {
    unbind()
    @Suppress("NAME_SHADOWING")
    val lifecycleOwner = BindLifecycle(lifecycleOwner).also { bindLifecycle = it }
    // executePendingBindings applies the item to the layout right away, before the code below
    // reads and changes the views.
    binding.item = item
    binding.executePendingBindings()

    when {
      // Picks the card's starting look, and each !! throws if its flag has no value. A set
      // isTicketEnabled marks a ticket just added. The flag is cleared so the fade-in runs only
      // once. The card starts transparent, shifted down and with a 1-pixel expanded area, then
      // slides up over 300 ms and refreshes prices at the end.
      item.isTicketEnabled.value!! -> {
        item.isTicketEnabled.value = false

        val innerBinding = binding.cardCollapsed
        val subView = binding.cardExpanded

        innerBinding.apply {
          buttonContainer.alpha = NONE.toFloat()
          buttonContainer.visibility = View.VISIBLE
        }
        subView.apply {
          contentExpandContainer.layoutParams.height = 1
          contentExpandContainer.alpha = NONE.toFloat()
        }

        binding.root.apply {
          alpha = NONE.toFloat()
          translationY =
            resources.getDimension(R.dimen.ticket_add_remove_translation_y)
          animate().alpha(1f).translationY(0f).setDuration(300L)
            .withEndAction { item.updatePrices() }
            .start()
        }
      }

      // An opening ticket starts expanded: the collapsed buttons are hidden and the expanded
      // footer is shown.
      item.openingTicket.value!! -> {
        binding.cardCollapsed.buttonContainer.visibility = View.GONE
        binding.cardExpanded.footerPanel.visibility = View.VISIBLE
      }

      else -> {
        // Otherwise the card starts collapsed, with its buttons visible and the expanded area at
        // zero height.
        binding.cardCollapsed.buttonContainer.visibility = View.VISIBLE
        binding.cardExpanded.contentExpandContainer.layoutParams.height = 0
      }
    }

    val innerBinding = binding.cardCollapsed
    val subtitleBinding = binding.cardExpanded

    // Draws the collapsed balls from the row's numbers in their stored order; NumberRowObserver
    // redraws them sorted after later changes.
    NumberBallFlowBuilder.populate(innerBinding.ballRowCollapsed,
      item.selectedRowLive.value!!.currentNumbers, null, true)

    subtitleBinding.apply {
      logoView.setOnClickListener { item.addNewTicket() }
      // Calls onDismiss, then passes onIntent a submit intent built from the status view's
      // context; a null callback is skipped.
      statusView.setOnClickListener {
        onDismiss?.invoke()
        onIntent?.invoke(SubmitOrderIntent.createIntent(binding.cardExpanded.statusView.context))
      }
      // The bonus information icon opens the bonus game's explanation (the bonus switch is toggleView).
      iconView.setOnClickListener(BonusInfoClickListener())
      // An empty listener still makes the subtitle clickable, so taps on it are consumed without
      // any action.
      subtitleView.setOnClickListener { }
    }

    // Setup the list
    subtitleBinding.itemList.apply recycler@{
      // Shows eight numbers per grid row, with item animations turned off.
      setLayoutManager(GridLayoutManager(context, 8))
      itemAnimator = null
      val adapter = SelectableNumberAdapter()
      adapter.listener = object : SelectableNumberAdapter.SelectionListener {
        override fun onSelected(selectableNumber: SelectableNumber) {
          // Edits the row's currentNumbers list in place. A selected number is added only while
          // the row is under maxSelectionCount and the number is not yet present; a deselected one
          // is removed. Reassigning the same row to selectedRowLive then notifies its observers,
          // such as NumberRowObserver.
          val row = item.selectedRowLive.value ?: return

          val number = selectableNumber.number
          val numbers = row.currentNumbers
          if (selectableNumber.isSelected) {
            if (row.getNumberCount() < row.maxSelectionCount && !numbers.contains(number)) {
              if (row.maxSelectionCount == row.getNumberCount()) {
                throw RuntimeException("No more selectable currentNumbers! Check with canAddNumber before()!")
              }
              numbers.add(number)
            }
          } else {
            numbers.remove(number)
          }

          item.selectedRowLive.value = row
        }
      }
      adapter.apply {
        notifyDataSetChanged()
        // binding.item is the item set above, so the grid starts from its current row; the !!
        // throws if that row is null.
        submitList(NumberSelectionViewModel.buildNumberList(binding.item?.selectedRowLive?.value!!))
      }

      setAdapter(adapter)

      // The bonus switch toggles through the item, then refreshes the button text with the list's
      // context.
      subtitleBinding.toggleView.setOnClickListener {
        binding.item?.onBonusToggle(it)
        binding.item?.updateButtonText(this@recycler.context)
      }
    }
    val seekBar = subtitleBinding.seekBar
    seekBar.setOnSeekBarChangeListener(StakeSeekBarListener(item, this))

    // selection has changed, update the ticket
    item.selectedRowLive.observe(lifecycleOwner, Observer(NumberRowObserver(item, this)))

    // open ticket animation
    item.openingTicketEvent.observe(lifecycleOwner) {
      // Layout of the number grid is suppressed while the card animates and is released in each
      // branch's end action.
      subtitleBinding
        .itemList
        .suppressLayout(true)
      when {
        // Opening timeline: the buttons fade out from 50 to 250 ms, the height grows from 1 to the
        // measured height from 250 to 450 ms, and the content fades in from 450 to 600 ms. The
        // fade-in's end action releases the grid layout and marks the switch selected.
        it -> {
          innerBinding.buttonContainer.animate().alpha(0f).setStartDelay(50).setDuration(200).start()
          subtitleBinding.contentExpandContainer.apply {
            // The running height animator is kept in the container's tag, so the next toggle
            // cancels it before starting its own.
            val anim = tag as? ValueAnimator
            anim?.cancel()
            // Measures at the parent's exact width with an unspecified height, so measuredHeight
            // is the full expanded height.
            measure(
              View.MeasureSpec.makeMeasureSpec(
                (parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(NONE, NONE))
            val expandAnimator = ValueAnimator.ofInt(1, measuredHeight).apply {
              addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
              }
              interpolator = LinearInterpolator()
              startDelay = 250
              duration = 200
              start()
            }
            visibility = View.VISIBLE
            tag = expandAnimator
          }
          subtitleBinding.contentExpandContainer.animate()
            .setStartDelay(450)
            .alpha(1f)
            .setDuration(150)
            .withEndAction {
              subtitleBinding.itemList.suppressLayout(false)
              subtitleBinding.toggleView.updateSelection(true)
            }
        }

        else -> {
          // Closing timeline: the content fades out from 200 to 350 ms, the height shrinks from
          // its current value to 1 between 350 and 550 ms, and the buttons fade back in from 550
          // to 800 ms. The buttons' end action releases the grid layout and clears the switch.
          subtitleBinding.contentExpandContainer.animate()
            .setStartDelay(200)
            .alpha(NONE.toFloat())
            .setDuration(150)

          subtitleBinding.contentExpandContainer.apply {
            val anim = tag as? ValueAnimator
            anim?.cancel()
            val collapseAnimator = ValueAnimator.ofInt(height, 1).apply {
              addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
              }
              interpolator = LinearInterpolator()
              startDelay = 350
              duration = 200
              start()
            }
            tag = collapseAnimator
          }
          innerBinding.buttonContainer.apply {
            visibility = View.VISIBLE
            animate().alpha(1f).setStartDelay(550).withEndAction {
              subtitleBinding.itemList.suppressLayout(false)
              subtitleBinding.toggleView.updateSelection(false)
            }
            .setDuration(250)
          }

        }
      }
    }

    // bonus enabled changed
    item.bonus.observe(lifecycleOwner) {
      // On a bonus change, the prices, the button text and the switch state all follow the new
      // value.
      updatePrices()
      item.updateButtonText(itemView.context)
      binding.cardExpanded.toggleView.updateSelection(it)
    }

    // input price changed
    item.stakeAmount.observe(lifecycleOwner) {
      updatePrices()
    }

    item.numberCountEvents.observe(lifecycleOwner) {
      // Reverses StakeSeekBarListener's progress + 1, e.g. a value of 3 puts the bar at 2. A
      // changed progress runs onProgressChanged and so recomputes the stake.
      seekBar.progress = it - 1
    }

    item.hasMaxStake.observe(lifecycleOwner, Observer(ExpandStateObserver(item, this)))

    item.openingTicket.observe(lifecycleOwner, Observer(ResetSelectionObserver(item)))

    val view = binding.card
    val minumumCornerRadius = view.resources.getDimension(R.dimen.ticket_prize_radius)

    // Card background with custom corner sizes, fill colour and elevation
    val shapeBuilder = ShapeAppearanceModel.Builder(ShapeAppearanceModel())
    // Only the two right corners get the ticket_prize_radius size; the left corners keep the
    // default model's square corners.
    shapeBuilder.setBottomRightCorner(0, CornerRadiusFixed(minumumCornerRadius))
    shapeBuilder.setTopRightCorner(0, CornerRadiusFixed(minumumCornerRadius))
    view.background = MaterialShapeDrawable(shapeBuilder.build()).apply {
      setFillColor(ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.fb_icon_background)))
      setElevation(8f)
    }
    view.invalidate()
  }

  override fun unbind() {
    // Ending the lifecycle moves it to DESTROYED, which makes LiveData drop every observer the
    // last bind added.
    bindLifecycle?.end()
    bindLifecycle = null
  }

  /**
   * A child lifecycle that copies each event of the parent's lifecycle until end is called.
   * Registering with the parent replays the parent's current state, so a bind made while the
   * screen is already started becomes active at once.
   */
  private class BindLifecycle(private val parent: LifecycleOwner) : LifecycleOwner, LifecycleEventObserver {
    override val lifecycle = LifecycleRegistry(this)

    init {
      parent.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      lifecycle.handleLifecycleEvent(event)
    }

    fun end() {
      parent.lifecycle.removeObserver(this)
      // The check keeps a registry that never left INITIALIZED from being moved straight to
      // DESTROYED.
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycle.currentState = Lifecycle.State.DESTROYED
    }
  }

  // Refreshes the prices of the bound item and notifies the owner.
  private fun updatePrices() {
    // Runs on bonus, stake and row changes, so onDismiss is called after every price update as
    // well as from the status button.
    binding.item?.updatePrices()
    onDismiss?.invoke()
  }

  /**
   * Reacts to hasMaxStake. A false value is written into bonus, switching the bonus off; a true
   * value only refreshes the button text.
   */
  private class ExpandStateObserver(private val item: NumberSelectionViewModel, private val holder: TicketViewHolder):
      (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
      if (!p1) {
        item.bonus.value = p1
      } else {
        item.updateButtonText(holder.itemView.context)
      }
    }
  }

  /**
   * When openingTicket turns true, clears isAddingDisabled and isOpen; a false value changes
   * nothing.
   */
  private class ResetSelectionObserver(private val item: NumberSelectionViewModel): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
      if (p1) {
        item.isAddingDisabled.value = false
        item.isOpen.value = false
      }
    }

  }

  /**
   * Turns bar progress p into a multiplier n = p + 1. The stake becomes stakePrice times n, and
   * hasMaxStake is n < 4. E.g. progress 2 gives n 3, a stake of 3 × stakePrice, and hasMaxStake
   * true. Nothing changes while gameInfo is null, and a null stakePrice throws.
   */
  private class StakeSeekBarListener(private val item: NumberSelectionViewModel, private val holder: TicketViewHolder):
      SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
      val next = progress + 1
      holder.itemView.context.let {
        item.gameInfo?.run {
          item.hasMaxStake.value = next < 4

          item.stakeAmount.value = stakePrice!!.toInt() * next
            item.updateButtonText(it)
          }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * When a drag ends and the item has a playModel, logs the chosen stake as currency text under
     * interaction_status; a null stakeAmount throws.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
      item.playModel?.let {
        val stake = item.stakeAmount.value!!.toLong()
        val bundle = Bundle()
        bundle.putString("interaction_status", Formatters.formatPrice(stake, true, false, withCurrency = true))
        it.analyticsTracker.logInteraction(10, "Kies je inleg", 6, bundle)
      }
    }
  }

  /**
   * Redraws the grid and the collapsed balls for a changed row, then refreshes the prices and the
   * button text. The balls are drawn from a sorted copy, so the row's own list keeps its order.
   */
  private class NumberRowObserver(private val item: NumberSelectionViewModel, private val holder: TicketViewHolder):
      (SelectedNumberRow) -> Unit {

    override fun invoke(p1: SelectedNumberRow) {
      holder.binding.cardExpanded.itemList.apply {
        (adapter as SelectableNumberAdapter).submitList(NumberSelectionViewModel.buildNumberList(p1))
        val innerBinding = holder.binding.cardCollapsed
        NumberBallFlowBuilder.populate(innerBinding.ballRowCollapsed, p1.currentNumbers.toList().sorted(), null, true)
      }

      holder.updatePrices()
      item.updateButtonText(holder.itemView.context)
    }
  }

  companion object {
    /**
     * Zero, used as the transparent alpha and as both the size and the mode of the unbounded
     * height measure spec.
     */
    private const val NONE: Int = 0
  }
}
