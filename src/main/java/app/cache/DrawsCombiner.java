/*
 * Lets the Kotlin DrawsResponseMerger act as an RxJava BiFunction; apply forwards both inputs to
 * it and returns its result unchanged.
 */
package app.cache;

public final class DrawsCombiner implements io.reactivex.functions.BiFunction {
    public final kotlin.jvm.functions.Function2 function;

    public DrawsCombiner(DrawsResponseMerger drawsResponseMerger) {
        this.function = drawsResponseMerger;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return function.invoke(obj, obj2);
    }
}
