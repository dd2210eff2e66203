/*
 * Both checks use equals, so an edited item counts as removed and reinserted rather than changed
 * in place.
 */
package app.tickets.carousel

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class CarouselItemDiffCallback: DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
