/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept forwards every value to the function and
 * ignores what it returns.
 */
package app.cache;

public final class SwitchConsumer implements io.reactivex.functions.Consumer {
    /**
     * Ids 0, 1 and 2 and the default branch all make the same call, so the id does not change
     * behavior.
     */
    public final int id;
    public final kotlin.jvm.functions.Function1 function;

    public SwitchConsumer(int i, kotlin.jvm.functions.Function1 function) {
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
