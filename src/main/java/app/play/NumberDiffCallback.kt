/*
 * Diffs plain integers by value for both identity and contents, so equal numbers count as the same
 * item.
 */
package app.play

import androidx.recyclerview.widget.DiffUtil

class NumberDiffCallback : DiffUtil.ItemCallback<Int>() {
    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Int,
        newItem: Int
    ): Boolean {
        return oldItem == newItem
    }
}
