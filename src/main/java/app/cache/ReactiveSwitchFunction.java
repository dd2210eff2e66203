/*
 * Lets one Kotlin Function1 serve as an RxJava mapper, an RxJava filter and an androidx arch-core
 * Function, each forwarding its argument to the same function. apply returns the function's result
 * as is, while test unboxes it as a Boolean.
 */
package app.cache;

/**
 * Adapts one Function1 to several callback interfaces; every id runs the same call, so the id only
 * tags the instance.
 */
public final class ReactiveSwitchFunction implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, androidx.arch.core.util.Function {
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    public ReactiveSwitchFunction(int i, kotlin.jvm.functions.Function1 function) {
        this.id = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object value) {
        return ((Boolean) function.invoke(value)).booleanValue();
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return function.invoke(obj);
            case 1:
                return function.invoke(obj);
            case 2:
                return function.invoke(obj);
            case 3:
                return function.invoke(obj);
            case 4:
                return function.invoke(obj);
            default:
                return function.invoke(obj);
            case 6:
                return function.invoke(obj);
            case 7:
                return function.invoke(obj);
            case 8:
                return function.invoke(obj);
            case 9:
                return function.invoke(obj);
            case 10:
                return function.invoke(obj);
        }
    }
}
