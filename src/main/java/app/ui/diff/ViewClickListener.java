/*
 * One listener type with two click behaviours, chosen by kind. Kind 0 sends a home page block's
 * link explanation to a BlockUrlHost owner's onExplanationClick. Any other kind marks a calendar
 * day as selected and confirms it after a delay.
 */
package app.ui.diff;

import android.view.View;

import app.calendar.MonthDayAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import app.viewmodel.LoadState;
import views.SelectableItemView;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs
    public final int kind;
    public final Object host;
    public final Object item;

    public ViewClickListener(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object host = this.host;
        switch (kind) {
            case 0:
                BlockListenerHost.BlockUrlHost blockUrlHost = (BlockListenerHost.BlockUrlHost) host;
                HomePageBlock homePageBlock = (HomePageBlock) item;
                // This path calls onExplanationClick, not onUrlClick, even though the host is a
                // BlockUrlHost.
                blockUrlHost.owner.onExplanationClick(view, homePageBlock.getLink().getExplanation());
                return;
            default:
                MonthDayAdapter monthDayAdapter = (MonthDayAdapter) host;
                final SelectableItemView selectableItemView = (SelectableItemView) item;
                // The calendar state is set to Loading and the whole adapter is refreshed before
                // the clicked view is marked selected.
                monthDayAdapter.getCalendarViewModel().getState().setValue(LoadState.Loading);
                monthDayAdapter.notifyDataSetChanged();
                selectableItemView.setSelected(true);
                // confirmSelection runs 200 ms later on the view's message queue, not during this
                // click.
                selectableItemView.postDelayed(selectableItemView::confirmSelection, 200);
                return;
        }
    }
}
