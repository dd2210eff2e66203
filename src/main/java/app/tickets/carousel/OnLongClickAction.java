/*
 * Long-click listener that runs a supplied no-argument callback and returns true, which marks the
 * long click as consumed.
 */
package app.tickets.carousel;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class OnLongClickAction implements View.OnLongClickListener {
    public final Function0 listener;

    public OnLongClickAction(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function0 listener = this.listener;
        listener.invoke();
        return true;
    }
}
