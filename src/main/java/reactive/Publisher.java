package reactive;

/**
 * A Publisher supplies sequential results to its subscribers.
 */
public interface Publisher<T> {

    /**
     * Subscribes the given subscriber to this publisher.
     *
     * @param subscriber: the subscriber to add.
     */
    void subscribe(Subscriber<? super T> subscriber);
}
