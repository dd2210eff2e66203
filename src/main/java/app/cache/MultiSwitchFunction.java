/*
 * Adapts one Kotlin Function1 to three RxJava roles at once, so a single instance can map, filter
 * or consume a stream. Each method forwards its argument to the function: accept ignores the
 * result, test unboxes it as a Boolean, and apply returns it as is.
 */
package app.cache;

public final class MultiSwitchFunction implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer {
    /**
     * Only a tag; every branch in the three methods calls the function the same way, and ids such
     * as 3 or 5 reach apply's default branch.
     */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    public MultiSwitchFunction(int i, kotlin.jvm.functions.Function1 function) {
        this.id = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object value) {
        switch (this.id) {
            case 3:
                return ((Boolean) function.invoke(value)).booleanValue();
            default:
                return ((Boolean) function.invoke(value)).booleanValue();
        }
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
            case 4:
                return function.invoke(obj);
            case 6:
                return function.invoke(obj);
            case 7:
                return function.invoke(obj);
            default:
                return function.invoke(obj);
        }
    }
}
