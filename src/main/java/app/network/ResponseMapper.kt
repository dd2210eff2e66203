package app.network

import java.io.IOException
import java.io.InputStreamReader
import app.resource.Resource

/**
 * Turns a status code and body reader, or a caught failure, into an Resource.
 */
internal interface ResponseMapper<T> {
    @Throws(IOException::class)
    fun parseResponse(
        statusCode: Int,
        bodyReader: InputStreamReader
    ): Resource<T>

    fun fromError(error: Exception): Resource<T>

    fun buildRequest(
        method: String,
        contextProvider: Int,
        legacyServiceProvider: Map<*, *>
    ): Resource<T>
}
