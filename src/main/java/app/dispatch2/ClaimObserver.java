/*
 * Adapts a Kotlin Function1 to the lifecycle Observer interface: each value passed to onChanged is
 * handed to the stored function unchanged. The int kind chosen at construction selects one of 28
 * numbered cases or the default. Every one of them checks the function for null and then invokes
 * it, so the observable behavior is the same for any kind. Both fields are final and set once in
 * the constructor, and no other state is kept.
 */
package app.dispatch2;

import androidx.lifecycle.Observer;

import app.tickets.carousel.TicketsResultOverviewAdapter;
import app.play.PlayScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;

/**
 * Uses the raw Observer type, so onChanged takes Object and does no type check on the value; any
 * cast of it is left to the function.
 */
public final class ClaimObserver implements Observer {
    /**
     * Any int is accepted; values outside 0 to 27 reach the default case, which does the same as
     * the numbered ones.
     */
    public final int kind;
    /**
     * Not checked in the constructor, so a null function is only caught when a change is
     * delivered.
     */
    public final Function1 function;

    /**
     * Takes kind first and the function second, the reverse of the ListObserverAdapter constructor
     * in the same package.
     */
    public ClaimObserver(int i6, Function1 function1) {
        this.kind = i6;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Branches differ only in which static field, if any, they read before forwarding.
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Throws before invoke when function is null, and does so again on every later
                // change, because the field never changes after construction.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // obj is passed through as delivered, null included when the observed value is
                // null; the function's return value is ignored.
                this.function.invoke(obj);
                // Every case ends in return, so no case falls through into the next even though
                // the bodies match.
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 3: {
                int initialValue = PlayScreen.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 16: {
                int defaultValue = PlayRetailCodeDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 25: {
                int viewType = TicketsResultOverviewAdapter.DisclaimerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            // Reached for kinds below 0 or above 27, such as -1 or 40; it still forwards obj, so
            // an unexpected kind is not an error by itself.
            default: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Same forwarding as the numbered cases; any exception thrown by the function
                // propagates out of onChanged to the caller.
                this.function.invoke(obj);
                return;
            }
        }
    }
}
