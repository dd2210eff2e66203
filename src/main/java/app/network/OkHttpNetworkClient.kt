/*
 * Runs one blocking HTTP call with OkHttp from a url and a LegacyServiceProvider built through its
 * HttpMethod constructor. GET parameters become query parameters, while other methods send the
 * parameter map as a JSON body. The option headers are merged over this client's default headers.
 * The status, body stream and headers are returned as a ServerResponse.
 */
package app.network

import com.google.gson.GsonBuilder
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class OkHttpNetworkClient(config: Any): HttpExecutor {
    val headers: Map<String, String> = emptyMap()
    /**
     * Dates in JSON bodies are written with milliseconds and a literal Z suffix.
     */
    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
    /**
     * Connecting and reading each time out after 10 seconds, which fails the call with an
     * IOException.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    @Throws(IllegalArgumentException::class, IOException::class)
    override fun execute2(
        url: String,
        options: LegacyServiceProvider
    ): ServerResponse {
        // toHttpUrl throws IllegalArgumentException for a malformed or non-http(s) url, hence the
        // declared throw.
        val httpUrl = url.toHttpUrl()
        val requestBuilder = Request.Builder()
        val urlBuilder = httpUrl
            .newBuilder()

        (options.method as HttpMethod).also {
            val params = options.contextProvider
            when (it) {
                is HttpMethod.GetMethod -> {
                    // Non-String values are dropped from the query, e.g. {q="a", n=1} yields only
                    // ?q=a.
                    val stringParams = (params as Map<*, *>).filter { param -> param.value is String }

                    stringParams.forEach { urlBuilder.addQueryParameter(it.key as String, it.value as String) }
                    requestBuilder.method(it.toString(), null)
                }
                else   -> {
                    val parameters = params
                    // The whole parameter map is serialized, e.g. {name="x"} becomes {"name":"x"},
                    // and is sent as UTF-8 JSON.
                    val body = gson.toJson(parameters as Map<*, *>)
                        .toRequestBody(Companion.JSON_MEDIA_TYPE)
                    requestBuilder.method(it.toString(), body)
                }
            }
        }

        // Map plus puts the option headers last, so they override a default with the same name;
        // toHeaders throws on an invalid header name or value.
        @Suppress("UNCHECKED_CAST")
        val headers = (
            this.headers + options.legacyServiceProvider as Map<String, String>
        ).toHeaders()

        val response =
            client.newCall(
                requestBuilder
                    .url(
                        urlBuilder
                            .build()
                    )
                    .headers(headers)
                    .build()
            ).execute()

        // The body stream is still open; the caller must read and close it to release the
        // connection.
        return ServerResponse(
            response.code,
            response.body!!
                .byteStream(),
            response.headers.toMultimap()
        )
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
