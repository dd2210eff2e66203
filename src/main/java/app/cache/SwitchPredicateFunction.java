/*
 * Forwards stream elements to a Kotlin Function1 for either mapping or filtering: apply passes the
 * function's result downstream unchanged, and test turns it into a keep-or-drop decision.
 */
package app.cache;

/**
 * Serves both as a Function and a Predicate over one Function1; for test the function must return a
 * non-null Boolean.
 */
public final class SwitchPredicateFunction implements io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    /**
     * Only a tag: every branch of apply makes the identical call, and id 2, having no case, goes
     * through default.
     */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    public SwitchPredicateFunction(int i, kotlin.jvm.functions.Function1 function) {
        this.id = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object value) {
        // A null result makes unboxing throw NullPointerException; a result of another type throws
        // ClassCastException.
        return ((Boolean) function.invoke(value)).booleanValue();
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return function.invoke(obj);
            case 1:
                return function.invoke(obj);
            default:
                return function.invoke(obj);
            case 3:
                return function.invoke(obj);
            case 4:
                return function.invoke(obj);
            case 5:
                return function.invoke(obj);
            case 6:
                return function.invoke(obj);
            case 7:
                return function.invoke(obj);
        }
    }
}
