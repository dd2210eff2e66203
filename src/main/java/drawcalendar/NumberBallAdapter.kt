/*
 * A ListAdapter that shows a list of Ints, one value per row, through a single holder type.
 * BallListFactory supplies a fresh list of twenty zeros.
 */
package drawcalendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ValueTextBinding

class NumberBallAdapter : ListAdapter<Int, NumberBallAdapter.BallViewHolder<*>>(object : DiffUtil.ItemCallback<Int>() {
    /**
     * Identity is the value itself, so two equal numbers count as the same item. For example,
     * replacing 5 with 7 counts as a removal plus an insertion, not an update.
     */
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return (oldItem as Number).toInt() == newItem as Int
    }

    /**
     * Uses the same test as identity, so an item is never reported as changed in place, only
     * added, removed or moved.
     */
    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return (oldItem as Number).toInt() == newItem as Int
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BallViewHolder<*> {
        val binding = ValueTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is ignored; every row uses DrawBallViewHolder.
        return DrawBallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BallViewHolder<*>, position: Int) {
        holder.bind(getItem(position) as Int)
    }

    // Generic over the binding so other ball layouts could share onBindViewHolder through bind.
    abstract class BallViewHolder<B : ViewDataBinding>(binding: B)
        : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: Int)
    }

    class DrawBallViewHolder(val binding: ValueTextBinding) : BallViewHolder<ValueTextBinding>(binding) {
        override fun bind(item: Int) {
            binding.setValue(item)
        }
    }

    object BallListFactory {
        /**
         * Each call returns a new mutable list, so callers can change it without affecting any
         * other caller's list.
         */
        fun createEmptyBalls(): ArrayList<Int> {
            return arrayListOf(
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
            )
        }
    }

}
