/*
 * Rx Action that, when run, passes the owner view model's current days-submitted flag to an
 * optional callback.
 */
package app.play;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanCallbackRunnable implements Action {

    public final DrawSelectionViewModel owner;
    public final Function1 callback;

    public BooleanCallbackRunnable(Function1 callback, DrawSelectionViewModel owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final DrawSelectionViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 callback = this.callback;
        // A null callback makes the run do nothing. An unset LiveData value is passed on as false,
        // never as null.
        if (callback != null) {
			Boolean submitted = owner.getDaysSubmitted().getValue();
            callback.invoke(submitted == null ? Boolean.FALSE : submitted);
        }
    }

}
