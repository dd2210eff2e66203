/*
 * Lists numbers that can be toggled, each bound to a FlagStatusBinding. A tap does not change the
 * list: it sends the listener a copy with the flag flipped. The new state shows only after a list
 * with that change is submitted and diffed. Items match by number and differ only when their
 * selected flag changes.
 */
package app.play

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.databinding.FlagStatusBinding
import nl.delotto.luckyday.R

class SelectableNumberAdapter :
    ListAdapter<SelectableNumber, SelectableNumberAdapter.SelectableNumberViewHolder>(
        object : DiffUtil.ItemCallback<SelectableNumber>() {
            override fun areContentsTheSame(
                oldItem: SelectableNumber,
                newItem: SelectableNumber
            ): Boolean {
                // Only the flag counts here, because identity is already matched by number.
                return oldItem.isSelected == newItem.isSelected
            }

            override fun areItemsTheSame(
                oldItem: SelectableNumber,
                newItem: SelectableNumber
            ): Boolean {
                return oldItem.number == newItem.number
            }
        }
    ) {
    // Read only when a holder is created, so set it before the first layout; existing holders keep
    // the listener they were built with.
    var listener: SelectionListener? = null

    interface SelectionListener {
        fun onSelected(number: SelectableNumber)
    }

    class SelectableNumberViewHolder(
        val binding: FlagStatusBinding,
        val listener: SelectionListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    // Returns the position as the id, so an item's id changes when it moves.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: SelectableNumberViewHolder, position: Int) {
        val selectableNumber = getItem(position)

        holder.binding.apply {
            // The view's own selected state and the selected binding variable both follow
            // isSelected, and active is its inverse.
            root.isSelected = selectableNumber.isSelected
            selected = selectableNumber.isSelected
            active = !selectableNumber.isSelected
            count = selectableNumber.number
            // Captures the item bound at this time; rebinding replaces the listener. A tap asks for
            // the other state, which is what the listener adds or removes by.
            val clickListener = View.OnClickListener {
                holder.listener?.onSelected(selectableNumber.copy(isSelected = !selectableNumber.isSelected))
            }

            root.setOnClickListener(clickListener)

            // Every row gets the same description, whatever its number or state.
            root.contentDescription =
                root.context.getString(R.string.content_description_selection)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableNumberViewHolder {
        val binding = FlagStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectableNumberViewHolder(binding, listener)
    }
}
