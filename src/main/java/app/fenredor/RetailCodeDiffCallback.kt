/*
 * Tells the list differ which rows match. Headers match by title, and every other item matches
 * only by equals, which for the plain ItemRow class means the same instance.
 */
package app.fenredor

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class RetailCodeDiffCallback : DiffUtil.ItemCallback<Any>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Headers are the same item when they carry the same title
        return when {
            oldItem is FenreDorAdapter.Header && newItem is FenreDorAdapter.Header ->
                oldItem.title == newItem.title
            else -> oldItem == newItem
        }
    }
}
