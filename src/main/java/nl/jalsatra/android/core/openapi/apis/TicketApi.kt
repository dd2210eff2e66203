/*
 * Sends one POST to the /ticketResult endpoint and returns the decoded TicketResult, using OkHttp
 * for transport and Moshi for JSON on top of the ApiClient base class. ticketResult delegates to
 * ticketResultWithHttpInfo, which takes a fresh RequestConfig from ticketResultRequestConfig,
 * resolves its path against the base URL, fills default headers, builds a body, runs the call
 * synchronously and wraps the outcome in an ApiResponse subtype chosen by status. ticketResult
 * then unwraps a Success into its data and turns every other subtype into an exception. The
 * request builder has branches for every HTTP method and several body kinds, but the config built
 * here always selects POST with a JSON body.
 */
package nl.jalsatra.android.core.openapi.apis

import java.util.Locale
import kotlin.io.path.createTempFile
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.Informational
import nl.jalsatra.android.core.openapi.infrastructure.MultiValueMap
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig
import nl.jalsatra.android.core.openapi.infrastructure.Redirection
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.infrastructure.Success
import nl.jalsatra.android.core.openapi.infrastructure.isClientError
import nl.jalsatra.android.core.openapi.infrastructure.isInformational
import nl.jalsatra.android.core.openapi.models.TicketResult
import nl.jalsatra.android.core.openapi.models.TicketResultRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * Both constructor arguments go straight to ApiClient, so every call on this instance uses that
 * base path and that OkHttpClient; omitting them picks the shared default client and the base path
 * from the companion.
 */
class TicketApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("nl.jalsatra.android.core.openapi.baseUrl", "http://localhost/game-experience/luckyday")
        }
    }

    // Percent-encodes a single path segment by letting HttpUrl build it
    private fun encodeURIComponent(uriComponent: kotlin.String) : String = 
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * @param ticketResultRequest the ticket result request
     * @return TicketResult
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun ticketResult(ticketResultRequest: TicketResultRequest) : TicketResult {
        // IOException and IllegalStateException from the transport step pass through unchanged;
        // only a response that arrived is sorted below.
        val localVariableResponse = ticketResultWithHttpInfo(ticketResultRequest = ticketResultRequest)

        // The when covers every ResponseType, so it needs no else and every path either returns or
        // throws.
        when (localVariableResponse.responseType) {
            // The data is declared nullable, so when the success body was empty or the JSON
            // literal null, this non-null cast throws instead of returning null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as TicketResult
            // Informational and Redirection responses carry no body to decode, so both surface as
            // UnsupportedOperationException rather than a result.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<TicketResult>
                // orEmpty keeps a missing reason phrase from printing as the word null; for
                // example status 404 with message "Not Found" gives "Client error : 404 Not
                // Found". The whole response is attached so a caller can still read its raw body.
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<TicketResult>
                // Same message shape as the client-error case, for example "Server error : 503
                // Service Unavailable", again with the response attached.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * @param ticketResultRequest the ticket result request
     * @return RequestConfig
     */
    fun ticketResultRequestConfig(ticketResultRequest: TicketResultRequest) : RequestConfig<TicketResultRequest> {
        // The request object is used as the body as it is, and is serialized to JSON later in
        // ticketResultWithHttpInfo.
        val localVariableBody = ticketResultRequest
        // This endpoint takes no query parameters; an empty map adds nothing to the URL.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        // The map is mutable because ticketResultWithHttpInfo and updateAuthParams may write into
        // it after this returns; a new map is built on every call, so such writes never carry over
        // to the next request.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Content-Type" to "application/json", "Accept" to "application/json")

        // The leading slash in the path is trimmed before it is joined to the base URL.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/ticketResult",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * @param ticketResultRequest the ticket result request
     * @return ApiResponse<TicketResult?>
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun ticketResultWithHttpInfo(ticketResultRequest: TicketResultRequest) : ApiResponse<TicketResult?> {
        // A new config per call keeps header changes made below local to this request.
        val localVariableConfig = ticketResultRequestConfig(ticketResultRequest = ticketResultRequest)
        // The base URL is parsed on every call; a malformed value, or one whose scheme is not http
        // or https, yields null and stops the call before any network work.
        val baseHttpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // Runs before the URL and headers are read, so any query or header entries it adds to the
        // config end up in the request.
        updateAuthParams(requestConfig = localVariableConfig)

        val urlBuilder = baseHttpUrl.newBuilder().addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // Each value of a key becomes its own parameter, so key a with values 1 and 2 gives
        // ?a=1&a=2; the values are encoded by the builder.
        localVariableConfig.query.forEach{ q -> q.value.forEach { urlBuilder.addQueryParameter(q.key, it) } }
        val url = urlBuilder.build()
        // Defaults only fill a header that is missing or empty; the config from
        // ticketResultRequestConfig already sets both, so they stay as given.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val accepts = localVariableConfig.headers["Accept"]
        if (accepts.isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Parameters and case are dropped so the branch tests below compare a bare type;
        // "Application/JSON; charset=utf-8" becomes "application/json". A missing header gives
        // null, which the JSON branch treats as JSON.
        val contentType = localVariableConfig.headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.getDefault())

        // The when covers every RequestMethod. GET, HEAD and OPTIONS send no body, while DELETE,
        // PATCH, PUT and POST choose a body with the same rules, checking the body's type first
        // and the content type second.
        var requestBuilder: Request.Builder = when (localVariableConfig.method) {
            // For DELETE the body is chosen as follows: a File is sent raw with the header type or
            // a type guessed from the file; otherwise the content type chooses multipart,
            // URL-encoded form, or JSON.
            RequestMethod.DELETE -> Request.Builder().url(url).run {
                        val body = localVariableConfig.body
                        delete(when (body) {
                            is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                            else -> {
                                when (contentType) {
                                    "multipart/form-data" -> {
                                        // Multipart needs the body to be a map from field name to
                                        // PartConfig; each entry becomes one form part, in the
                                        // map's iteration order.
                                        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) ->
                                            when (part.body) {
                                                is File -> {
                                                    // Content-Disposition is put after the part's own
                                                    // headers are copied, so it replaces any value the
                                                    // caller supplied; key doc with file a.png gives
                                                    // form-data; name="doc"; filename="a.png".
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"; filename=\"${(part.body as File).name}\"") }
                                                    val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                                    multipartBody.addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                                }
                                                else -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"") }
                                                    // Non-file parts are turned into text and sent
                                                    // without a media type.
                                                    multipartBody.addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody())
                                                }
                                            }
                                        }
                                        multipartBody.build()
                                    }
                                    "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) -> add(key, parameterToString(part.body)) }
                                    }.build()
                                    else -> {
                                        when {
                                            // && binds tighter than ||, so this reads as null, or
                                            // an application type containing json;
                                            // application/problem+json matches, text/json does
                                            // not.
                                            contentType == null || contentType.startsWith("application/") && contentType.contains("json") -> {
                                                // With no Content-Type, the body is labelled
                                                // application/json.
                                                val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                                                if (body == null) {
                                                    // A null body becomes OkHttp's zero-length request
                                                    // body, because the body-taking builder methods for
                                                    // POST, PUT and PATCH need a non-null body.
                                                    EMPTY_REQUEST
                                                } else {
                                                    body as TicketResultRequest
                                                    // The adapter is fixed to TicketResultRequest, so
                                                    // the cast just above throws ClassCastException for
                                                    // a body of any other type that reaches this branch.
                                                    Serializer.moshi.adapter(TicketResultRequest::class.java).toJson(body).toRequestBody(mediaType)
                                                }
                                            }
                                            // XML and any other content type are refused before
                                            // any request is sent.
                                            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                                        } as RequestBody
                                    }
                                }
                            }
                        })
                     }
            // GET needs nothing but the URL here; headers are added after the when for every
            // method alike.
            RequestMethod.GET -> Request.Builder().url(url)
            // HEAD sends no body, and OkHttp expects no response body for it.
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            // PATCH uses the same body selection as DELETE above, step for step.
            RequestMethod.PATCH -> Request.Builder().url(url).run {
                        val body = localVariableConfig.body
                        patch(when (body) {
                            is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                            else -> {
                                when (contentType) {
                                    "multipart/form-data" -> {
                                        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) ->
                                            when (part.body) {
                                                is File -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"; filename=\"${(part.body as File).name}\"") }
                                                    val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                                    multipartBody.addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                                }
                                                else -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"") }
                                                    multipartBody.addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody())
                                                }
                                            }
                                        }
                                        multipartBody.build()
                                    }
                                    "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) -> add(key, parameterToString(part.body)) }
                                    }.build()
                                    else -> {
                                        when {
                                            contentType == null || contentType.startsWith("application/") && contentType.contains("json") -> {
                                                val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                                                if (body == null) {
                                                    EMPTY_REQUEST
                                                } else {
                                                    body as TicketResultRequest
                                                    Serializer.moshi.adapter(TicketResultRequest::class.java).toJson(body).toRequestBody(mediaType)
                                                }
                                            }
                                            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                                        } as RequestBody
                                    }
                                }
                            }
                        })
                     }
            // PUT uses the same body selection as DELETE above, step for step.
            RequestMethod.PUT -> Request.Builder().url(url).run {
                        val body = localVariableConfig.body
                        put(when (body) {
                            is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                            else -> {
                                when (contentType) {
                                    "multipart/form-data" -> {
                                        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) ->
                                            when (part.body) {
                                                is File -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"; filename=\"${(part.body as File).name}\"") }
                                                    val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                                    multipartBody.addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                                }
                                                else -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"") }
                                                    multipartBody.addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody())
                                                }
                                            }
                                        }
                                        multipartBody.build()
                                    }
                                    "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) -> add(key, parameterToString(part.body)) }
                                    }.build()
                                    else -> {
                                        when {
                                            contentType == null || contentType.startsWith("application/") && contentType.contains("json") -> {
                                                val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                                                if (body == null) {
                                                    EMPTY_REQUEST
                                                } else {
                                                    body as TicketResultRequest
                                                    Serializer.moshi.adapter(TicketResultRequest::class.java).toJson(body).toRequestBody(mediaType)
                                                }
                                            }
                                            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                                        } as RequestBody
                                    }
                                }
                            }
                        })
                     }
            // POST is the branch this file's config always reaches: its body is a
            // TicketResultRequest rather than a File, and its content type is application/json, so
            // it passes the multipart and form cases and lands in the JSON case.
            RequestMethod.POST -> Request.Builder().url(url).run {
                        val body = localVariableConfig.body
                        post(when (body) {
                            is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                            else -> {
                                when (contentType) {
                                    "multipart/form-data" -> {
                                        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) ->
                                            when (part.body) {
                                                is File -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"; filename=\"${(part.body as File).name}\"") }
                                                    val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                                    multipartBody.addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                                }
                                                else -> {
                                                    val partHeaders = part.headers.toMutableMap().apply { put("Content-Disposition", "form-data; name=\"$key\"") }
                                                    multipartBody.addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody())
                                                }
                                            }
                                        }
                                        multipartBody.build()
                                    }
                                    "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                                        (body as Map<String, PartConfig<*>>).forEach { (key, part) -> add(key, parameterToString(part.body)) }
                                    }.build()
                                    else -> {
                                        when {
                                            contentType == null || contentType.startsWith("application/") && contentType.contains("json") -> {
                                                val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                                                if (body == null) {
                                                    EMPTY_REQUEST
                                                } else {
                                                    body as TicketResultRequest
                                                    // The request is written as a JSON string and
                                                    // labelled with the normalized content type, here
                                                    // application/json.
                                                    Serializer.moshi.adapter(TicketResultRequest::class.java).toJson(body).toRequestBody(mediaType)
                                                }
                                            }
                                            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                                            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                                        } as RequestBody
                                    }
                                }
                            }
                        })
                     }
            // OPTIONS is set through method with a null body, since the builder has no dedicated
            // helper for it.
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }

        // addHeader appends rather than replaces, so each config entry becomes one header line on
        // the request.
        localVariableConfig.headers.forEach { header -> requestBuilder.addHeader(header.key, header.value) }

        val request = requestBuilder.build()

        // execute blocks the calling thread until the response headers arrive; network failures
        // surface here as IOException and pass out of this method.
        val response = client.newCall(request).execute()
        // The response Content-Type is normalized the same way as the request's, so
        // "application/json; charset=utf-8" compares as "application/json".
        val responseType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // Checks run in order and the first match wins; whatever no earlier check matches falls to
        // ServerError.
        return when {
            // Redirects are returned without a body; with a client that follows redirects, OkHttp
            // usually handles them itself before this point.
            response.isRedirect -> Redirection(
                response.code,
                response.headers.toMultimap()
            )
            // Informational responses keep the message, code and headers, but no body.
            response.isInformational -> Informational(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            // The status code and headers are kept next to the decoded data, so
            // ticketResultWithHttpInfo callers can inspect them.
            response.isSuccessful -> Success(
                response.body?.let {
                    // The branch is chosen by comparing classes; TicketResult's class is not
                    // File's, so the text path below is the one taken for this endpoint.
                    when (TicketResult::class.java) {
                        File::class.java -> {
                            // Only used when the expected type is File: the body is streamed to a
                            // temporary file that the JVM deletes when it exits.
                            val file = createTempFile().toFile().apply { deleteOnExit() }
                            it.byteStream().use { input ->
                                FileOutputStream(file).use { output -> input.copyTo(output) }
                            }
                            file
                        }
                        else -> {
                            // string reads the whole body into memory and closes it, so the body
                            // cannot be read a second time.
                            val bodyContent = it.string()
                            // A zero-length body gives null data instead of a parse error.
                            if (bodyContent.isEmpty()) {
                                null
                            } else when {
                                // The same JSON test as on the request side; Moshi returns null
                                // for a body that is the literal null and throws on malformed
                                // JSON.
                                responseType == null || responseType.startsWith("application/") && responseType.contains("json") -> Serializer.moshi.adapter(TicketResult::class.java).fromJson(bodyContent)
                                else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                            }
                        }
                    }
                } as TicketResult?,
                response.code,
                response.headers.toMultimap()
            )
            // Client errors keep the raw body as a string and do not parse it, so callers read the
            // error payload from the ClientError themselves.
            response.isClientError -> ClientError(
                response.message,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
            else -> ServerError(
                response.message,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
        }
    }
}
