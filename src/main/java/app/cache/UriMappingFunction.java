/*
 * Lets a Kotlin Function1 act as a mapping step in an RxJava stream: apply hands each element to
 * the function and returns its result unchanged as the new element.
 */
package app.cache;

/**
 * Wraps a Function1 as an RxJava Function; the id does not affect the result, because every case does
 * the same call.
 */
public final class UriMappingFunction implements io.reactivex.functions.Function {
    public final int id;
    /**
     * Holds the mapping; RxJava does not allow null items, so the function must return a non-null
     * value or the stream ends in an error.
     */
    public final kotlin.jvm.functions.Function1 function;

    public UriMappingFunction(int i, kotlin.jvm.functions.Function1 function) {
        this.id = i;
        this.function = function;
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
            case 5:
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
            case 11:
                return function.invoke(obj);
            default:
                return function.invoke(obj);
        }
    }
}
