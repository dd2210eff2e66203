/*
 * Shows home-page blocks in a RecyclerView and diffs each submitted list with ItemDiffCallback.
 * getItemViewType picks a layout resource from the block's type, display style and size, and that
 * resource id is also the view type, so onCreateViewHolder can inflate it directly.
 * onBindViewHolder matches the inflated binding class, sets its variable and passes the block's
 * views to links. links wires them to the host and returns the text link view, which gets the
 * explanation title when its text is blank.
 */
package app.ui.diff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBlockBinding2
import app.databinding.HomeBlockBinding3
import app.databinding.HomeBlockBinding4
import app.databinding.HomePageBlockBinding
import app.databinding.HomePageBlockBinding2
import models.BackgroundStyle
import models.BlockType
import models.ImageSize
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock

/**
 * The home page's CMS blocks: one layout per display style and size; a block's buttons open its link's url and its
 * text link the link's explanation, through [host].
 */
class HomeBlocksAdapter(private val host: BlockListenerHost, private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<BlockViewModel, HomeBlocksAdapter.BlockHolder>(ItemDiffCallback()) {

    /**
     * Holds the generic binding; its concrete type is checked at bind time.
     */
    class BlockHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every block that is not a content block uses the "other" layout, whatever its style.
     */
    override fun getItemViewType(position: Int): Int {
        val block = getItem(position).block
        if (block.blockType != BlockType.ContentBlock) return R.layout.item_home_block_other
        return when (block.displayStyle) {
            // Both gradient styles share their layouts; only size Half picks the half layout. For
            // example, InBackgroundWithSecondaryGradient with Half gives gradient_half, and any
            // other size gives gradient_full.
            BackgroundStyle.InBackgroundWithPrimaryGradient, BackgroundStyle.InBackgroundWithSecondaryGradient ->
                if (block.size == ImageSize.Half) R.layout.item_home_block_background_visual_gradient_half
                else R.layout.item_home_block_background_visual_gradient_full
            BackgroundStyle.InBackground -> R.layout.item_home_block_background_visual
            BackgroundStyle.InForeground -> R.layout.item_home_block_foreground_visual
            BackgroundStyle.None -> R.layout.item_home_block_no_visual
            BackgroundStyle.Other -> R.layout.item_home_block_other
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, so no mapping table is needed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockHolder =
        BlockHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BlockHolder, position: Int) {
        val item = getItem(position)
        val block = item.block
        // A binding class not listed here yields null, so no listeners are set and the title fill
        // below is skipped.
        val textLink = when (val binding = holder.binding) {
            is HomeBlockBinding2 -> { binding.setViewModel(item); links(block, binding.primaryButton, binding.secondaryButton, binding.textLinkView) }
            is HomeBlockBinding3 -> { binding.setViewModel(item); links(block, binding.popularButton, binding.quickpickButton, binding.linkText) }
            is HomeBlockBinding4 -> { binding.setViewModel(item); links(block, binding.primaryText, binding.secondaryText, binding.linkText) }
            is HomePageBlockBinding -> { binding.setHomePageBlock(block); links(block, binding.firstButton, binding.secondButton, binding.linkText) }
            is HomePageBlockBinding2 -> { binding.setBlock(block); links(block, binding.primaryButton, binding.secondaryButton, binding.primaryLinkView) }
            else -> null
        }
        // The owner is set before executePendingBindings so LiveData in the layout is observed.
        // Running the bindings at once puts the bound text in place before the isBlank check
        // below.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.executePendingBindings()
        // The text link opens the explanation; a link of another type has no text of its own, so it shows the title.
        val explanation = block.link?.explanation
        // The title is filled in only when the view is a TextView, its text is blank and the link
        // has an explanation.
        if (textLink is TextView && textLink.text.isBlank() && explanation != null) textLink.text = explanation.title
    }

    /**
     * Returns the text link view so the caller can fill in its text.
     */
    private fun links(block: HomePageBlock, primary: View, secondary: View, textLink: View): View {
        // Holders are recycled, so clearing the listeners stops a block without a link from
        // keeping the previous block's handlers.
        if (block.link == null) {
            primary.setOnClickListener(null)
            secondary.setOnClickListener(null)
            textLink.setOnClickListener(null)
            return textLink
        }
        primary.setOnClickListener(BlockUrlClickListener(BlockListenerHost.BlockUrlHost(host), block))
        // The secondary button uses ResultClickListener with kind 0 and the result host.
        secondary.setOnClickListener(ResultClickListener(0, BlockListenerHost.ResultHost(host), block))
        // A link without an explanation falls back to opening its url.
        textLink.setOnClickListener(
            if (block.link.explanation != null) BlockExplanationClickListener(BlockListenerHost.BlockExplanationHost(host), block)
            else BlockUrlClickListener(BlockListenerHost.BlockUrlHost(host), block)
        )
        return textLink
    }
}
