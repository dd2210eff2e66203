package callback;

import android.view.View;

import app.error.ErrorRetryAction;

/**
 * The click listener that data binding generates once per app: a binding gives each clickable view one,
 * with its own source id, and handles the clicks of all of them in one method.
 */
public final class ClickListener implements View.OnClickListener, ErrorRetryAction {

    public final ClickHandler handler;

    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onClick(this.sourceId);
    }

    /**
     * An error view's retry button calls this: the same as a click on the source.
     */
    @Override
    public final void retry() {
        this.handler.onClick(this.sourceId);
    }

    /**
     * Implemented by the bindings: sourceId tells which view was clicked.
     */
    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
