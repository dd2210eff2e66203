/*
 * Adapts one Kotlin single-argument function to four callback interfaces: RxJava Consumer,
 * Function and Predicate, and the androidx lifecycle Observer. Every entry point reads the same
 * kind and function fields, which are set once in the constructor, checks that function is not
 * null and passes its argument straight to invoke. Only apply uses kind to pick a result cast;
 * accept and onChanged make the same call in every branch, and test ignores kind. A kind that does
 * not match the function's real return type shows up only when apply runs, as a
 * ClassCastException.
 */
package app.ui;

import app.resource.Resource;
import app.auth0.login.Auth0LoginFragment;

import java.util.List;

import nl.jalsatra.android.draw.DrawState;
import nl.jalsatra.android.home.BaseHomeActivity;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity;


/**
 * Wraps a Kotlin function as an Rx or observer callback; {@code kind} selects the call site variant.
 */
public final class FunctionWrapper implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer,
        io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    /**
     * Chooses which branch each callback method takes; the same value is read by accept, apply and
     * onChanged.
     */
    public final int kind;
    /**
     * Final and never replaced, so a wrapper stays bound to one function for its lifetime. Null is
     * accepted here and is rejected only when a callback fires.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Stores both values without checks. Kind is not range-checked, so any int is accepted, and
     * values outside the listed cases take each switch's default.
     */
    public FunctionWrapper(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Hands p0 to the function and drops its return value. Kind 0 and every other kind take the
     * same path, so a consumer behaves the same whatever kind it was built with.
     */
    public final void accept(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                // Throws before anything is invoked if function is null; the same check leads
                // every branch in this class.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
        }
    }

    /**
     * Returns the function's result after a runtime cast chosen by kind. For example, kind 7
     * expects a List and kind 8 a Boolean, so a wrapper built with kind 8 around a function that
     * returns a list fails here, not at construction. A null result passes every cast unchanged.
     */
    public final Object apply(Object p0) {
        switch(this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Resource)function.invoke(p0);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 1 must produce an ObservableSource and kind 2 a SingleSource; any other
                // result type throws ClassCastException at this cast.
                return (io.reactivex.ObservableSource)function.invoke(p0);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource)function.invoke(p0);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DrawState)function.invoke(p0);
            // Kind 5 has no case of its own and falls to the default, which also casts to SingleSource.
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource)function.invoke(p0);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List)function.invoke(p0);
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The Boolean stays boxed here, so unlike test, a null result is returned as null
                // instead of throwing.
                return (Boolean)function.invoke(p0);
            // Every kind of 10 and above, and 3, 5 and 9, ends here with a SingleSource cast.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.SingleSource)function.invoke(p0);
        }
    }

    /**
     * Forwards each observed value to the function and ignores its result. The cases from 0 to 28
     * and the default all make the same checked call, so kind never changes what an observer does.
     * Kinds 2, 3, 17 and 26 also read a static field from another class into a local before the
     * call.
     */
    public final void onChanged(Object p0) {
        switch(this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 2:
                int baseHomeNone = BaseHomeActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 3:
                int homeNone = HomeFragment.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 17:
                int ticketsOverviewPosition = TicketsOverviewActivity.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 26:
                int loginRequestCode = Auth0LoginFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
        }
    }

    /**
     * Serves Predicate for any kind, with the same null check on function as the other entry
     * points.
     */
    public final boolean test(Object p0) {
        kotlin.jvm.functions.Function1 function = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The result is cast to Boolean and then unboxed, so a function that returns null throws
        // NullPointerException and one that returns a non-Boolean throws ClassCastException.
        return (Boolean)function.invoke(p0);
    }
}
