/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to the
 * function and drops its return value.
 */
package app.cache;

public final class LambdaConsumer implements io.reactivex.functions.Consumer {
    /**
     * Every branch of accept makes the same call, so the id changes nothing about what happens.
     */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    public LambdaConsumer(int i, kotlin.jvm.functions.Function1 function) {
        this.id = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                function.invoke(value);
                return;
            case 1:
                function.invoke(value);
                return;
            case 2:
                function.invoke(value);
                return;
            default:
                function.invoke(value);
                return;
        }
    }
}
