package kp;

/**
 * Callback for a b_2 call: c gets the response, d the failure.
 */
public interface d_2<T> {
    void c(b_2<T> call, a0_2<T> response);

    void d(b_2<T> call, Throwable error);
}
