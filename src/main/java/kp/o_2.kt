/*
 * Resumes a suspended coroutine from a Retrofit callback. A 2xx response resumes it with its body,
 * which may be null, while other statuses and transport failures resume it with an exception.
 */
package kp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal
class o_2(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.raw().isSuccessful) {
            // Unlike n_2, a null body is passed on as is.
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
