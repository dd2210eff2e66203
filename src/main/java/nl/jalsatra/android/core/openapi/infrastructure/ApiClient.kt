/*
 * Turns a RequestConfig into a blocking OkHttp call and the reply into an ApiResponse subtype.
 * request resolves the URL against baseUrl, adds default Content-Type and Accept headers, builds a
 * body through requestBody for methods that carry one, and passes a 2xx body to responseBody. Both
 * body helpers choose the encoding by media type: JSON goes through Serializer.moshi, and File
 * content is streamed.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.adapter
import java.io.File
import java.net.URLConnection
import java.util.Locale
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * Base of the generated API classes: builds the OkHttp request from a RequestConfig, sends it and
 * turns the response into an ApiResponse (bodies as JSON through Serializer.moshi).
 */
@OptIn(ExperimentalStdlibApi::class)
open class ApiClient(basePath: String, val client: OkHttpClient = defaultClient) {
    val baseUrl: String = basePath

    companion object {
        const val baseUrlKey = "nl.jalsatra.android.core.openapi.baseUrl"

        @JvmStatic
        val defaultClient: OkHttpClient by lazy { OkHttpClient() }
    }

    /**
     * The file's media type from its name, or application/octet-stream.
     */
    protected fun guessContentTypeFromFile(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    /**
     * The generated clients carry no authentication scheme: tokens travel as headers of the operation.
     */
    protected fun <T> updateAuthParams(requestConfig: RequestConfig<T>) {
    }

    /**
     * Null gives an empty string, and arrays and iterables are joined with commas, so listOf(1, 2,
     * 3) gives "1,2,3"; anything else uses toString.
     */
    fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Array<*> -> toMultiValue(value.toList(), "csv").first()
        is Iterable<*> -> toMultiValue(value.toList(), "csv").first()
        else -> value.toString()
    }

    /**
     * Checks run in order, so a File is sent as a raw file body whatever mediaType says, and other
     * non-JSON types throw.
     */
    protected inline fun <reified T> requestBody(content: T, mediaType: String?): RequestBody = when {
        content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
        // Content must be a Map of part name to PartConfig; any other type fails the unchecked
        // cast with ClassCastException.
        mediaType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            @Suppress("UNCHECKED_CAST")
            (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                val partBody = part.body
                if (partBody is File) {
                    // File parts add a filename to Content-Disposition and take their media type
                    // from the file name.
                    val headers = part.headers + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                    addPart(headers.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                } else {
                    val headers = part.headers + ("Content-Disposition" to "form-data; name=\"$name\"")
                    addPart(headers.toHeaders(), parameterToString(partBody).toRequestBody())
                }
            }
        }.build()
        mediaType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
            @Suppress("UNCHECKED_CAST")
            (content as Map<String, PartConfig<*>>).forEach { (name, part) -> add(name, parameterToString(part.body)) }
        }.build()
        // Null, or any application type containing json such as application/problem+json, matches;
        // null content gives an empty body, not the JSON text null.
        mediaType == null || mediaType.startsWith("application/") && mediaType.contains("json") ->
            if (content == null) {
                EMPTY_REQUEST
            } else {
                Serializer.moshi.adapter<T>().toJson(content).toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
            }
        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
    }

    protected inline fun <reified T : Any?> responseBody(body: ResponseBody?, mediaType: String? = "application/json"): T? {
        if (body == null) {
            return null
        }
        // Streams the bytes into a temp file marked for deletion at JVM exit, without reading them
        // as text.
        if (T::class.java == File::class.java) {
            val file = kotlin.io.path.createTempFile().toFile().apply { deleteOnExit() }
            body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            return file as T
        }
        // string() reads the whole body, and the check below turns a zero-length 2xx body into
        // null.
        val bodyContent = body.string()
        if (bodyContent.isEmpty()) {
            return null
        }
        return when {
            mediaType == null || mediaType.startsWith("application/") && mediaType.contains("json") ->
                Serializer.moshi.adapter<T>().fromJson(bodyContent)
            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
        }
    }

    protected inline fun <reified I, reified T : Any?> request(config: RequestConfig<out I?>): ApiResponse<T?> {
        val requestConfig = config
        // The base URL is parsed on each call; unparsable text throws IllegalStateException before
        // anything is sent.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        updateAuthParams(requestConfig)

        // Leading slashes are trimmed so the path extends the base path instead of replacing it,
        // and segments count as already encoded. Each query value becomes its own parameter: id to
        // [1, 2] gives ?id=1&id=2.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
            .apply { requestConfig.query.forEach { query -> query.value.forEach { addQueryParameter(query.key, it) } } }
            .build()

        // This is the config's own map, so the defaults set below stay in it after the call.
        val headers = requestConfig.headers
        if (requestConfig.body != null && headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        // Parameters are cut and case lowered, so "Application/JSON; charset=utf-8" becomes
        // "application/json", the form requestBody compares against.
        val contentType = headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // GET and HEAD send no body even when the config has one, and OPTIONS sends none either.
        val request = when (requestConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody(requestConfig.body, contentType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(requestConfig.body, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(requestConfig.body, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(requestConfig.body, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply { headers.forEach { header -> addHeader(header.key, header.value) } }.build()

        // Blocks the calling thread; an IOException from the transport reaches the caller.
        val response = client.newCall(request).execute()
        // A missing Content-Type gives null, which responseBody reads as JSON.
        val accept = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once the body is read; codes that no check matches, such as 5xx,
        // become ServerError.
        return response.use {
            when {
                it.isRedirect -> Redirection(it.code, it.headers.toMultimap())
                it.isInformational -> Informational(it.message, it.code, it.headers.toMultimap())
                it.isSuccessful -> Success(responseBody<T>(it.body, accept), it.code, it.headers.toMultimap())
                // Error bodies are kept as raw strings, not parsed.
                it.isClientError -> ClientError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                else -> ServerError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
            }
        }
    }
}
