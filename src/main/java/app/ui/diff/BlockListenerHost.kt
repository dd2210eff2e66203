package app.ui.diff

import android.view.View
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation

/**
 * Receives the clicks on home-page blocks: a link's url or its explanation.
 */
interface BlockListenerHost {
    fun onUrlClick(view: View, url: String?)

    fun onExplanationClick(view: View, explanation: HomePageExplanation?)

    class BlockUrlHost(@JvmField val owner: BlockListenerHost)

    class BlockExplanationHost(@JvmField val owner: BlockListenerHost)

    class ResultHost(@JvmField val owner: BlockListenerHost)
}
