/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces and to Android's
 * LiveData Observer, with classId choosing what each entry point does. apply casts the function's
 * result to a type that depends on the id. onChanged and accept mostly invoke the function with
 * the incoming value and discard any result. Each invoke is preceded by a non-null check on the
 * function. The one exception is accept with id 0, which delegates to the companion helper
 * instead.
 */
package nl.jalsatra.android.core.api.authenticator;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import java.util.List;

import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function for several call sites; {@code classId} selects the call site.
 */
public final class LambdaRouter implements Consumer, Observer, Function {
    /**
     * The same number has a separate meaning in each of apply, onChanged and accept.
     */
    public final int classId;
    public final Function1 function;

    public LambdaRouter(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        switch (this.classId) {
            // Ids 0 and those above 8 cast to uk.a_2. Ids 1, 7 and 8 cast to ObservableSource, 2
            // and 6 to Boolean, 3 to SingleSource, 4 to Error and 5 to List. A result of any other
            // type throws ClassCastException.
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (uk.a_2) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            case 4: {
                // Reading the static formatter makes sure DrawResultViewModel is initialized
                // before the function runs. Id 5 does the same.
                DateTimeFormatter formatter = DrawResultViewModel.FORMATTER;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (nl.jalsatra.android.core.error.Error) function.invoke(obj);
            }
            case 5: {
                DateTimeFormatter formatter = DrawResultViewModel.FORMATTER;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            }
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (uk.a_2) function.invoke(obj);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        switch (this.classId) {
            // Id 0 and every other id differ only in which static value they read first. Both then
            // check the function and invoke it with the observed value.
            case 0: {
                int defaultFlags = VerifyAgeActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                // Reads AccountFragment.DEFAULT_CODE before the null check, mirroring how id 0
                // reads VerifyAgeActivity.defaultFlags.
                int defaultCode = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        switch (this.classId) {
            case 0:
                // Uses notifyResultAlt, unlike LambdaFilter, whose id 0 calls notifyResult. The
                // function and value are handed over without a local null check.
                CredentialsCallback.Companion.notifyResultAlt(function, obj);
                return;
            case 1:
                // Ids 1, 2 and the default branch behave the same: they check the function is
                // non-null, then invoke it and drop its result.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
