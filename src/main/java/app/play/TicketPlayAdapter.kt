/*
 * Shows NumberSelectionViewModel tickets in a RecyclerView through ListAdapter, each one a
 * tile_play_ticket card bound to a TicketViewHolder. Diffing treats items as the same when their
 * ticketNumber values match, and as unchanged only when they are equal. Holders take the retry and
 * start-activity callbacks as they are when the holder is created, so set both before the list is
 * first shown.
 */
package app.play

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardGroupBinding
import nl.delotto.luckyday.R

class TicketPlayAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<NumberSelectionViewModel, TicketPlayAdapter.BindingViewHolder<out ViewDataBinding>>(
    object : DiffUtil.ItemCallback<NumberSelectionViewModel>() {
        override fun areItemsTheSame(
            oldItem: NumberSelectionViewModel,
            newItem: NumberSelectionViewModel
        ): Boolean {
            // Both ticketNumber values must be set, or the !! throws during diffing.
            return oldItem.ticketNumber.value!! == newItem.ticketNumber.value!!
        }

        override fun areContentsTheSame(
            oldItem: NumberSelectionViewModel,
            newItem: NumberSelectionViewModel
        ): Boolean {
            // Uses the view model's equals; where that is not overridden it is identity, so a new
            // instance with the same ticket number counts as changed and is rebound.
            return oldItem == newItem
        }
    }
) {

    // Subclasses bind a ticket with the adapter's lifecycle owner; unbind does nothing unless
    // overridden.
    abstract class BindingViewHolder<B : ViewDataBinding>(binding: B) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(item: NumberSelectionViewModel, lifecycleOwner: LifecycleOwner)

        open fun unbind() {}
    }

    // Holders are never recycled: one that leaves the list lets go of its ticket here.
    override fun onViewDetachedFromWindow(holder: BindingViewHolder<out ViewDataBinding>) = holder.unbind()

    var onRetryClick: (() -> Unit)? = null
    var onStartActivity: ((Intent) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        val tileHolder = holder
        tileHolder.setIsRecyclable(false)
        val tile = getItem(position)

        tileHolder.bind(tile, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return DataBindingUtil.inflate<CardGroupBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tile_play_ticket,
            parent,
            false
        ).apply {
            lifecycleOwner = this.lifecycleOwner
            // Gives the binding the adapter's lifecycle owner, so LiveData expressions in the card
            // update while that owner is active.
            lifecycleOwner = this@TicketPlayAdapter.lifecycleOwner
        }.let { binding: CardGroupBinding ->
            TicketViewHolder(binding, onRetryClick, onStartActivity)

        }
    }
}
