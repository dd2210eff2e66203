/*
 * Compares BlockViewModel items for DiffUtil by equality alone.
 */
package app.ui.diff

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<BlockViewModel>() {
    /**
     * Since identity is equality, an edited item counts as removed and reinserted, never as
     * changed.
     */
    override fun areItemsTheSame(oldItem: BlockViewModel, newItem: BlockViewModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BlockViewModel, newItem: BlockViewModel): Boolean {
        return oldItem == newItem
    }
}
