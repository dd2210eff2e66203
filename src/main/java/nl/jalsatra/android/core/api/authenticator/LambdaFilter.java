/*
 * Adapts one Kotlin Function1 to RxJava's Predicate, Consumer and Function interfaces. The classId
 * chooses what accept and apply do with it. Apart from accept with id 0, each path checks that the
 * function is non-null and then invokes it with the incoming value. test ignores classId and
 * unboxes the function's result as a boolean.
 */
package nl.jalsatra.android.core.api.authenticator;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.SingleSource;

import java.util.List;

import nl.jalsatra.android.result.DrawResultViewModel;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function for several call sites; {@code classId} selects the call site.
 */
public final class LambdaFilter implements Predicate, Consumer, Function {
    /**
     * In accept, id 0 routes to CredentialsCallback.Companion.notifyResult. In apply, the id
     * chooses which type the result is cast to.
     */
    public final int classId;
    public final Function1 function;

    public LambdaFilter(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        switch (this.classId) {
            case 0:
                // Id 0 passes both the function and the value to the companion helper instead of
                // checking and invoking here.
                CredentialsCallback.Companion.notifyResult(function, obj);
                return;
            case 1:
                // checkNotNullParameter throws with the name "$tmp0" when the function is null.
                // Ids 1 to 3 and the default branch all behave the same way.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // Id 4 has no case here. Like ids above 6, it returns through the default SingleSource cast.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Each cast throws ClassCastException for a result of another type, so an id must
                // be paired with a function returning the matching type. For example, id 2 needs a
                // Long, and ids 5 and 6 need a List.
                return (uk.a_2) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (uk.a_2) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Long) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (uk.a_2) function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Every id not listed above ends here and must return a SingleSource.
                return (SingleSource) function.invoke(obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Reading this static field makes sure DrawResultViewModel is initialized before the
        // function runs.
        DateTimeFormatter formatter = DrawResultViewModel.FORMATTER;
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A null result fails on unboxing, and a result that is not a Boolean fails on the cast.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
