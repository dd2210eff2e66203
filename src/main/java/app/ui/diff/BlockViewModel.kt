package app.ui.diff

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock

/**
 * One home page block as the block layouts bind it: the block itself and the texts shown with it.
 * Title and message default to the block's own; the subtitle is only there when one is given.
 */
data class BlockViewModel(
    val block: HomePageBlock,
    val title: String? = block.title,
    val subtitle: String? = null,
    val message: String? = block.message
)
