package reactive;

/**
 * Links one subscriber to one publisher; data flows only as far as requested.
 */
public interface Subscription {

    /**
     * Cancels the subscription.
     */
    void cancel();

    /**
     * Requests data from the publisher.
     *
     * @param n: the amount of data to request from the publisher.
     */
    void request(long n);
}
