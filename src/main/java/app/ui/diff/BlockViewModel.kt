package app.ui.diff

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock

/**
 * One home-page block as the block layouts bind it. Equality is the block's, so the diff callback
 * sees a changed block as a new item.
 */
data class BlockViewModel(@JvmField val block: HomePageBlock) {
    val title: String? get() = block.title
    val subtitle: String? get() = block.message
    val message: String? get() = block.message
}
