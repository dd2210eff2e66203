package app.network

import java.io.IOException
import java.io.InputStreamReader
import results.ApiResult

/**
 * Turns a status code and body reader, or a caught failure, into an ApiResult.
 */
internal interface ResponseMapper<T> {
    @Throws(IOException::class)
    fun parseResponse(
        statusCode: Int,
        bodyReader: InputStreamReader
    ): ApiResult<T>

    fun fromError(error: Exception): ApiResult<T>

    fun buildRequest(
        method: String,
        contextProvider: Int,
        legacyServiceProvider: Map<*, *>
    ): ApiResult<T>
}
