/*
 * Single-method contract for running one HTTP request and returning its raw response.
 */
package app.network

import java.io.IOException

internal fun interface HttpExecutor
{
    @Throws(IOException::class)
    fun execute2(
        url: String,
        options: LegacyServiceProvider
    ): ServerResponse
}
