/*
 * A click listener that sends the clicked view and the explanation of a home page block's link to
 * the explanation handler of the host's owner.
 */
package app.ui.diff;

import android.view.View;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public final class BlockExplanationClickListener implements View.OnClickListener {
    public final BlockListenerHost.BlockExplanationHost host;
    public final HomePageBlock block;

    public BlockExplanationClickListener(BlockListenerHost.BlockExplanationHost blockExplanationHost, HomePageBlock homePageBlock) {
        this.host = blockExplanationHost;
        this.block = homePageBlock;
    }

    @Override
    public final void onClick(View view) {
        BlockListenerHost.BlockExplanationHost blockExplanationHost = this.host;
        HomePageBlock homePageBlock = this.block;
        // The link and its explanation are read when the click happens, not when the listener is
        // built.
        blockExplanationHost.owner.onExplanationClick(view, homePageBlock.getLink().getExplanation());
    }
}
