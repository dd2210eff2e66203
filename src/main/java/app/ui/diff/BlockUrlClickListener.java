/*
 * A click listener that passes the clicked view and the URL of a home page block's link to the URL
 * handler of the host's owner, reading the link when the click happens.
 */
package app.ui.diff;

import android.view.View;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public final class BlockUrlClickListener implements View.OnClickListener {
    public final BlockListenerHost.BlockUrlHost host;
    public final HomePageBlock block;

    public BlockUrlClickListener(BlockListenerHost.BlockUrlHost blockUrlHost, HomePageBlock homePageBlock) {
        this.host = blockUrlHost;
        this.block = homePageBlock;
    }

    @Override
    public final void onClick(View view) {
        BlockListenerHost.BlockUrlHost blockUrlHost = this.host;
        HomePageBlock homePageBlock = this.block;
        // The link is looked up at click time, so the URL sent is whatever the block's link holds
        // then.
        blockUrlHost.owner.onUrlClick(view, homePageBlock.getLink().getUrl());
    }
}
