package reactive;

/**
 * Receives the signals of one subscription; onSubscribe comes first and onComplete or onError ends
 * the stream.
 */
public interface Subscriber<T> {

    /**
     * Be notified when this publisher has completed its input.
     */
    void onComplete();

    /**
     * Be notified when an error has occurred in this publisher.
     *
     * @param t: the error that occurred.
     */
    void onError(Throwable t);

    /**
     * Be notified when the publisher generates data.
     *
     * @param data: the data the publisher generated.
     */
    void onNext(T data);

    /**
     * Be notified when this publisher has been subscribed to.
     *
     * @param s: the subscription to this publisher.
     */
    void onSubscribe(Subscription s);
}
