/*
 * Shows numbers as balls in a RecyclerView, one StateBaseBinding per item. ListAdapter diffs
 * updates with NumberDiffCallback, holders take ball visibility from showSelection, and each bind
 * sets the number and active state.
 */
package app.play

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StateBaseBinding
import app.ordersuccess.SelectedNumbers

class NumberBallAdapter : ListAdapter<Int, NumberBallAdapter.BaseNumberBallViewHolder<*>>(
    NumberDiffCallback()
) {
    val selection: SelectedNumbers? = null
    val showSelection: Boolean = true

    /**
     * Holders receive a nullable selectable flag, and NumberBallViewHolder treats null as active.
     */
    abstract class BaseNumberBallViewHolder<B : ViewDataBinding>(binding: B) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(number: Int, selectable: Boolean?)
    }

    class NumberBallViewHolder(
        val binding: StateBaseBinding,
        val selectable: Boolean
    ) :
        BaseNumberBallViewHolder<StateBaseBinding>(binding) {
        override fun bind(number: Int, selectable: Boolean?) {
            binding.apply {
                count = number
                // Visibility comes from the constructor flag, while the bind parameter of the same
                // name only drives active.
                visible = this@NumberBallViewHolder.selectable
                active = selectable ?: true
            }
        }
    }

    override fun onBindViewHolder(holder: BaseNumberBallViewHolder<*>, position: Int) {
        // Passes null without a selection, so the ball is active; with one, the ball is inactive
        // when its position index, not its number, is in selection.numbers.
        holder.bind(getItem(position), selection?.let { !it.numbers.contains(position) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NumberBallViewHolder(
            StateBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showSelection
        )
}
