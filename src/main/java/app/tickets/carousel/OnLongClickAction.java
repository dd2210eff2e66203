package app.tickets.carousel;

import android.view.View;

import qh.a_2;

/**
 * Forwards a long press to the listener and returns true, which consumes the event.
 */
public final class OnLongClickAction implements View.OnLongClickListener {
    public final a_2 listener;

    public OnLongClickAction(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        a_2 listener = this.listener;
        listener.invoke();
        // Returning true stops the platform from also treating the press as a click.
        return true;
    }
}
