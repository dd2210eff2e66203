package app.tickets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rh.h_2;

/**
 * Refresh handler for the tickets screen; it only acts on the screen it was built with.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TicketsScreen fragment;

    public RefreshListener(TicketsScreen ticketsScreen) {
        this.fragment = ticketsScreen;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int defaultIndex = TicketsScreen.defaultIndex;
        TicketsScreen fragment = this.fragment;
        h_2.f(fragment, "this$0");
        androidx.fragment.app.n_2 dialog = fragment.dialog;
        // A missing dialog is skipped. The dialog step always runs before refresh(false) is
        // requested.
        if (dialog != null) {
            dialog.c(false, false);
        }
        fragment.getViewModel().refresh(false);
    }
}
