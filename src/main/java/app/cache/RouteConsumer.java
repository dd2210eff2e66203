/*
 * Bridges a Kotlin Function1 into LiveData and RxJava callbacks: onChanged hands each new LiveData
 * value to the function and discards its result, test uses the result as a filter decision, and
 * apply returns it as a mapped value. One instance can be registered in any of these roles, since
 * all three read the same function field and nothing else is stored, so it keeps no state between
 * calls.
 */
package app.cache;

/**
 * Wraps one Function1 as a LiveData Observer, an RxJava Predicate and an RxJava Function; the id is
 * only a tag, as every branch makes the same call.
 */
public final class RouteConsumer implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, androidx.lifecycle.Observer {
    /**
     * Any int is accepted: onChanged names ids 0 through 28 and apply ids 0 to 6. Ids outside
     * those sets, such as 29, or 4 in apply, land in default, which makes the identical call.
     */
    public final int id;
    /**
     * Called on every dispatch with the value as its sole argument; for test it must return a
     * Boolean.
     */
    public final kotlin.jvm.functions.Function1 function;

    public RouteConsumer(int i, kotlin.jvm.functions.Function1 function) {
        this.id = i;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 21:
                function.invoke(obj);
                return;
            case 22:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 24:
                function.invoke(obj);
                return;
            case 25:
                function.invoke(obj);
                return;
            case 26:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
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
            default:
                return function.invoke(obj);
            case 5:
                return function.invoke(obj);
            case 6:
                return function.invoke(obj);
        }
    }
}
