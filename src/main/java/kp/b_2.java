/*
 * Cancellable and cloneable call that yields a retrofit2 Response either from execute or through a
 * d_2 callback given to n.
 */
package kp;

import java.io.IOException;

import okhttp3.Request;

public interface b_2<T> extends Cloneable {
    void cancel();

    b_2<T> clone();

    retrofit2.Response<T> execute() throws IOException;

    boolean isCanceled();

    void n(d_2<T> callback);

    Request request();
}
