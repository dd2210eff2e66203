/*
 * Swipe-to-refresh handler for the tickets screen. It first dismisses whatever dialog the screen
 * currently holds, then asks the screen's view model to refresh, passing false.
 */
package app.tickets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TicketsScreen fragment;

    public RefreshListener(TicketsScreen ticketsScreen) {
        this.fragment = ticketsScreen;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int defaultIndex = TicketsScreen.defaultIndex;
        TicketsScreen fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.DialogFragment dialog = fragment.dialog;
        // The dialog field may be null when no dialog is shown, in which case only the refresh
        // runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.getViewModel().refresh(false);
    }
}
