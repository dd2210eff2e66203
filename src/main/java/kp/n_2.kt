/*
 * Bridges a Retrofit callback to a suspended coroutine. A 2xx response with a non-null body
 * resumes it with that body, and any other outcome resumes it with an exception.
 */
package kp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class n_2(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.raw().isSuccessful) {
            val result = response.body() ?: run {
                // The Invocation tag is read only to name the service method in the message; the
                // !! throws if the request carries no such tag.
                val invocation = call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val e = KotlinNullPointerException("Response from " +
                        method.declaringClass.getName() +
                        '.' +
                        method.getName() +
                        " was null but response body type was declared as non-null"
                )
                continuation.resumeWithException(e)
                // Returns so the continuation is not resumed a second time below.
                return
            }
            continuation.resume(result)
        } else {
            // Any status outside 200..299, such as 404, resumes with an HttpException wrapping the
            // response, whatever its body.
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
