/*
 * Resumes a suspended coroutine with the whole Retrofit Response, whatever its status code, so
 * callers check success themselves; only transport failures resume with an exception.
 */
package kp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class q_2(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
