/*
 * Cancels the wrapped Retrofit call when invoked, ignoring the throwable.
 */
package kp

import retrofit2.Call

class l_2(private val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        call.cancel()
    }
}
