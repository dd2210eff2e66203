/*
 * Callback for a b_2 call: c receives the response and d receives the failure.
 */
package kp;

public interface d_2<T> {
    void c(b_2<T> call, retrofit2.Response<T> response);

    void d(b_2<T> call, Throwable error);
}
