/*
 * Sends six kinds of password-related POST requests over OkHttp and turns each HTTP reply into
 * either a returned value or an exception. Each endpoint is served by three methods: a
 * RequestConfig builder that fixes the path, headers and body; a WithHttpInfo method that builds
 * the URL and request, runs it synchronously on the inherited client and sorts the reply into
 * Success, Redirection, Informational, ClientError or ServerError; and a plain method that returns
 * on success and throws otherwise. Within one call the order is fixed: build the config, parse
 * baseUrl, run updateAuthParams, append the path, fill in default headers, then build the body
 * lazily and send. The config's header map is mutable and is written in place by the WithHttpInfo
 * step, while basePath and client are handed once to ApiClient at construction.
 */
package nl.jalsatra.android.core.openapi.player.apis

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.Informational
import nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.Redirection
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.player.infrastructure.Serializer
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.infrastructure.Success
import nl.jalsatra.android.core.openapi.player.infrastructure.isClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.isInformational
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordCheckRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordReset
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import nl.jalsatra.android.core.openapi.player.models.ValidateReset
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * Both constructor values go straight to ApiClient. The methods below read baseUrl, client,
 * updateAuthParams, guessContentTypeFromFile and parameterToString from that base. Every endpoint
 * here is a POST to a path appended under the base URL.
 */
class PasswordsApi(
    basePath: String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient,
) : ApiClient(basePath, client) {

    /**
     * Holds the fallback base path that every instance uses when it is constructed without an
     * explicit basePath.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            "http://localhost0:123/passwords"
        }
    }

    /**
     * Percent-encodes one path segment. It builds a throwaway URL on a dummy host with the value
     * as its only segment, then reads the encoded segment back. For example, "a b/c" comes back as
     * "a%20b%2Fc", because OkHttp escapes the slash so it cannot split the segment.
     */
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * @param playerToken A player token
     * @param passwordChangeRequest The required request to support the change password
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun passwordChange(playerToken: kotlin.String, passwordChangeRequest: PasswordChangeRequest) {
        // Leaves the network work to passwordChangeWithHttpInfo and only interprets its result. An
        // IOException from the call, and the IllegalStateException for an unparseable base URL,
        // pass through unchanged.
        val localVariableResponse = passwordChangeWithHttpInfo(playerToken = playerToken, passwordChangeRequest = passwordChangeRequest)

        // The when covers every ResponseType value, so each outcome either returns or throws. No
        // path silently ignores a status.
        when (localVariableResponse.responseType) {
            // A 2xx reply carries no data the caller needs, so success is reported simply by
            // returning without throwing.
            ResponseType.Success -> return
            // 1xx and 3xx replies are neither retried nor followed here. They surface as
            // UnsupportedOperationException, so callers can tell them apart from HTTP errors,
            // which use ClientException and ServerException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // The cast matches how passwordChangeWithHttpInfo builds the value. The generic
                // argument is unchecked at runtime, so only the ClientError class itself is
                // verified.
                val localVariableError = localVariableResponse as ClientError<Unit?>
                // Message example: status 409 with message "Conflict" gives "Client error : 409
                // Conflict". A null message gives "Client error : 409 " with a trailing space. The
                // whole response object is attached, so handlers can read its body and headers.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                // ServerError is built by the catch-all else branch in the WithHttpInfo method.
                // Any status that is not a redirect, informational, success or client error
                // therefore ends up here as a ServerException.
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * @param playerToken A player token
     * @return PasswordChangeLink
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun passwordChangeLink(playerToken: kotlin.String): PasswordChangeLink {
        // Same delegate-then-interpret pattern as passwordChange, but this endpoint returns a
        // body, so the success branch yields parsed data instead of Unit.
        val localVariableResponse = passwordChangeLinkWithHttpInfo(playerToken = playerToken)

        // The when is used as an expression, and every non-success branch throws. The function's
        // value can therefore only come from the Success branch.
        return when (localVariableResponse.responseType) {
            // The data was already parsed by Moshi inside passwordChangeLinkWithHttpInfo. The
            // star-projected Success is cast back to the concrete PasswordChangeLink here.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as PasswordChangeLink
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // Typed as ClientError<PasswordChangeLink?> to match the ApiResponse type that
                // passwordChangeLinkWithHttpInfo declares.
                val localVariableError = localVariableResponse as ClientError<PasswordChangeLink?>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request configuration of the passwordChangeLink
     *
     * @param playerToken A player token
     * @return RequestConfig
     */
    fun passwordChangeLinkRequestConfig(playerToken: kotlin.String): RequestConfig<Unit> {

        // The query map stays empty for this endpoint, so the URL builder's query loop adds
        // nothing and the final URL has no query string.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()

        // The token travels as a custom header named playerToken, not in the query or body. No
        // Content-Type is set because there is no body. The map must be mutable, because
        // passwordChangeLinkWithHttpInfo writes defaults into it after the config is built.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("playerToken" to playerToken.toString(), "Accept" to "application/json")

        // body = null makes this POST empty. With no Content-Type header, contentType stays null,
        // and the lazy body takes the JSON branch and returns EMPTY_REQUEST.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/passwordChangeLink",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = null
        )
    }

    /**
     * To obtain the response of the passwordChangeLink
     *
     * @param playerToken A player token
     * @return ApiResponse<PasswordChangeLink?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun passwordChangeLinkWithHttpInfo(playerToken: kotlin.String): ApiResponse<PasswordChangeLink?> {
        // The config is built fresh on each call, so header writes made further down never carry
        // over into later requests.
        val localVariableConfig = passwordChangeLinkRequestConfig(playerToken = playerToken)

        // toHttpUrlOrNull returns null for strings OkHttp cannot parse, such as one without an
        // http or https scheme. That null becomes an IllegalStateException before any network
        // activity.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Runs before the path, headers and query are read below, so any entries it places in the
        // config end up in the outgoing request.
        updateAuthParams(localVariableConfig)

        // trim('/') strips leading and trailing slashes so no empty segments are added. With a
        // base path ending in "/passwords", "/passwordChangeLink" becomes
        // ".../passwords/passwordChangeLink". The path is added as already encoded, so a percent
        // sign in it would be read as an escape, not a literal.
        val localVariableUrlBuilder =
            localVariableBaseUrl
                .newBuilder()
                .addEncodedPathSegments(localVariableConfig.path.trim('/'))
                .apply {
                    // A key may map to several values, and each value becomes its own pair. A list
                    // of two values therefore puts the key in the query twice. addQueryParameter
                    // percent-encodes both key and value.
                    localVariableConfig.query.forEach { (key, values) ->
                        for (value in values) {
                            addQueryParameter(key, value)
                        }
                    }
                }

        // build() fixes the URL; after this point the path and query can no longer change.
        val localVariableUrl = localVariableUrlBuilder.build()

        // A Content-Type default is applied only when a body exists. For this endpoint the body is
        // null, so the header stays absent and the body-building step sees a null content type.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        // Fills Accept only when it is missing or blank. Here passwordChangeLinkRequestConfig
        // already set it, so the existing value is kept.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // This is the same mutable map the config holds, not a copy, so the writes above are
        // visible through it.
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Keeps only the media type and lowercases it, so "Application/JSON; charset=UTF-8"
        // becomes "application/json". The branches below compare against this normalized value. It
        // is null when no Content-Type header was set.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())
        } else {
            null
        }

        // Built only for the methods that send a body
        val localVariableBody by lazy {
            // Typed Any? so that the is-checks and map casts below apply whatever the config's
            // generic type is.
            val body: Any? = localVariableConfig.body
            // Order matters here. A File body is caught first, so a File is sent raw even when the
            // content type names multipart or form encoding.
            when {
                // An explicit content type wins, and the type is guessed from the file only when
                // none is set. A type string OkHttp cannot parse gives a null media type rather
                // than an error.
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                // For multipart, the body must be a Map from part name to PartConfig. Any other
                // body type fails the cast with ClassCastException at the moment the lazy value is
                // read.
                contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        val partBody = part.body
                        // A File part gets a filename in its Content-Disposition and a media type
                        // guessed from the file. Other parts are turned into text with
                        // parameterToString and sent with no media type.
                        if (partBody is File) {
                            // Map plus returns a new map in which the right-hand pair wins, so a
                            // part header with the exact key "Content-Disposition" is replaced.
                            // Example: name "avatar" and file "me.png" give form-data;
                            // name="avatar"; filename="me.png".
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                            // OkHttp's part factory rejects part headers named Content-Type or
                            // Content-Length with IllegalArgumentException. Such values must not
                            // appear in part.headers.
                            addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                        } else {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                            addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                        }
                    }
                }.build()
                // Form encoding sends plain name=value pairs. The part headers are dropped, and
                // each value passes through parameterToString first.
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // Any media type that starts with "application/" and ends with "json" counts as
                // JSON, so "application/problem+json" qualifies and "text/json" does not. A null
                // type also counts. With no body this returns EMPTY_REQUEST, which is what this
                // endpoint sends; otherwise Moshi output is tagged with the header's type, or
                // application/json when none was set.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) EMPTY_REQUEST else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                // XML and every other media type raise UnsupportedOperationException, but only
                // when the lazy value is read.
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
            }
        }

        // Only DELETE, PATCH, PUT and POST read localVariableBody. GET, HEAD and OPTIONS never
        // trigger body building or the exceptions it can raise. All six endpoints here use POST.
        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableBody)
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableBody)
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableBody)
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableBody)
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            // addHeader appends rather than replaces. The map's keys are unique, so this loop adds
            // each header exactly once.
            for ((key, value) in localVariableHeaders) {
                addHeader(key, value)
            }
        }.build()

        // execute() runs the call synchronously and blocks the calling thread until the response
        // headers arrive, so on Android it must be called off the main thread. Network failures
        // surface as IOException.
        val localVarResponse = client.newCall(localVariableRequest).execute()

        // Normalized the same way as the request content type, so "application/json;
        // charset=utf-8" becomes "application/json". It is null when the server sends no
        // Content-Type.
        val localVarResponseType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // Branch order decides the classification: redirects first, then informational, then 2xx,
        // then client errors. Everything left over becomes ServerError.
        return when {
            // OkHttp's isRedirect is true only for 300, 301, 302, 303, 307 and 308, so other 3xx
            // codes fall through to the later branches. Redirection keeps only the code and
            // headers; the body is not read.
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            // isSuccessful is true for codes 200 through 299.
            localVarResponse.isSuccessful -> {
                val localVarResponseBody = localVarResponse.body
                val localVarData: PasswordChangeLink? = when {
                    // When there is no body object at all, Success is returned with null data.
                    localVarResponseBody == null -> null
                    PasswordChangeLink::class.java == File::class.java -> {
                        val file = java.nio.file.Files.createTempFile(null, null).toFile()
                        file.deleteOnExit()
                        localVarResponseBody.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                        file as PasswordChangeLink
                    }
                    else -> {
                        // string() reads the whole body into memory and closes it, so the body
                        // cannot be read a second time.
                        val localVarBodyContent = localVarResponseBody.string()
                        // An empty body yields null data even for a 2xx status, and the content
                        // type is not checked in that case.
                        if (localVarBodyContent.isEmpty()) {
                            null
                        } else if (localVarResponseType != null && !(localVarResponseType.startsWith("application/") && localVarResponseType.endsWith("json"))) {
                            // A non-empty body with a non-JSON content type fails even though the
                            // request succeeded. For example, "text/plain" with body "ok" throws
                            // here. A missing Content-Type is treated as JSON and parsed.
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        } else {
                            // Malformed JSON makes Moshi throw an IOException subclass, and JSON
                            // that does not fit PasswordChangeLink makes it throw
                            // JsonDataException. Neither is caught here.
                            Serializer.moshi.adapter(PasswordChangeLink::class.java).fromJson(localVarBodyContent)
                        }
                    }
                }
                // Headers are stored as a name-to-list multimap, so repeated headers keep all of
                // their values.
                Success(
                    localVarData,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            // Error bodies are also read as text, so the caller can inspect the server's error
            // payload after the response is closed. The text is null only when no body object
            // exists.
            localVarResponse.isClientError() -> ClientError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }

    /**
     * To obtain the request configuration of the passwordChange
     *
     * @param playerToken A player token
     * @param passwordChangeRequest The required request to support the change password
     * @return RequestConfig
     */
    fun passwordChangeRequestConfig(playerToken: kotlin.String, passwordChangeRequest: PasswordChangeRequest): RequestConfig<PasswordChangeRequest> {
        // The request object is passed through unchanged. Serialization happens later, when
        // passwordChangeWithHttpInfo reads the lazy body.
        val localVariableBody = passwordChangeRequest

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()

        // The token goes in a playerToken header next to an explicit JSON Content-Type, which
        // steers the lazy body into its Moshi branch.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("playerToken" to playerToken.toString(), "Content-Type" to "application/json")
        // Accept is set after the map literal; the effect is the same as including it in the
        // literal.
        localVariableHeaders["Accept"] = "application/json"

        // A POST to /passwordChange with a non-null body, so the request carries serialized JSON.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/passwordChange",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * To obtain the response of the passwordChange
     *
     * @param playerToken A player token
     * @param passwordChangeRequest The required request to support the change password
     * @return ApiResponse<Unit?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun passwordChangeWithHttpInfo(playerToken: kotlin.String, passwordChangeRequest: PasswordChangeRequest): ApiResponse<Unit?> {
        // Same flow as passwordChangeLinkWithHttpInfo. This endpoint differs in sending a JSON
        // body and expecting no response data.
        val localVariableConfig = passwordChangeRequestConfig(playerToken = playerToken, passwordChangeRequest = passwordChangeRequest)

        // A missing or malformed baseUrl stops the call here, before updateAuthParams or any
        // header work runs.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Receives the freshly built config. Any entries it places in headers or query are read by
        // the steps that follow.
        updateAuthParams(localVariableConfig)

        // For this endpoint the path adds the single segment "passwordChange" after whatever
        // segments the base URL already has.
        val localVariableUrlBuilder =
            localVariableBaseUrl
                .newBuilder()
                .addEncodedPathSegments(localVariableConfig.path.trim('/'))
                .apply {
                    // With the empty map from passwordChangeRequestConfig, this loop runs zero
                    // times.
                    localVariableConfig.query.forEach { (key, values) ->
                        for (value in values) {
                            addQueryParameter(key, value)
                        }
                    }
                }

        val localVariableUrl = localVariableUrlBuilder.build()

        // The body is non-null here, but Content-Type is already "application/json". isNullOrEmpty
        // is false, so the header is left untouched.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        // Accept is also set by the config already. This default matters only for configs that
        // leave Accept out.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // Read after the defaults are written, so the checks below see the final Accept and
        // Content-Type values.
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Here the header is exactly "application/json", so contentType becomes that same string
        // and the JSON branch is chosen.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())
        } else {
            null
        }

        // Built only for the methods that send a body
        val localVariableBody by lazy {
            val body: Any? = localVariableConfig.body
            // Trace for this endpoint: the body is a PasswordChangeRequest, not a File, and
            // contentType is "application/json". The first three conditions fail, and the JSON
            // branch serializes the body.
            when {
                // asRequestBody streams the file from disk when the request is written. The file
                // must therefore still exist when execute() runs.
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                // One part is built per map entry, in the map's iteration order.
                // MultipartBody.Builder generates the boundary.
                contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        val partBody = part.body
                        if (partBody is File) {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                            addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                        } else {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                            // toRequestBody(null) encodes the text as UTF-8 and gives the part no
                            // Content-Type.
                            addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                        }
                    }
                }.build()
                // FormBody URL-encodes names and values and always sends them as
                // application/x-www-form-urlencoded.
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // Serializes with the PasswordChangeRequest adapter. The request body carries the
                // type taken from the header, here application/json.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) EMPTY_REQUEST else Serializer.moshi.adapter(PasswordChangeRequest::class.java).toJson(localVariableConfig.body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
            }
        }

        // Choosing POST reads the lazy body at this point, so any serialization error surfaces
        // before the call is made.
        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableBody)
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableBody)
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableBody)
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableBody)
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            // The request receives playerToken, Content-Type and Accept, plus whatever else the
            // map holds by now.
            for ((key, value) in localVariableHeaders) {
                addHeader(key, value)
            }
        }.build()

        // If this throws IOException, no ApiResponse is created, and passwordChange sees the
        // exception directly.
        val localVarResponse = client.newCall(localVariableRequest).execute()

        // Used only in the success branch, to decide whether a non-empty body may be parsed.
        val localVarResponseType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // For this endpoint the expected outcome is a 2xx reply with an empty or absent body,
        // which produces Success with null data.
        return when {
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isSuccessful -> {
                val localVarResponseBody = localVarResponse.body
                // The declared data type is Unit?. An empty 2xx reply gives null data, and
                // passwordChange ignores the data either way.
                val localVarData: Unit? = when {
                    localVarResponseBody == null -> null
                    Unit::class.java == File::class.java -> {
                        val file = java.nio.file.Files.createTempFile(null, null).toFile()
                        file.deleteOnExit()
                        localVarResponseBody.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                        file as Unit
                    }
                    else -> {
                        val localVarBodyContent = localVarResponseBody.string()
                        if (localVarBodyContent.isEmpty()) {
                            null
                        } else if (localVarResponseType != null && !(localVarResponseType.startsWith("application/") && localVarResponseType.endsWith("json"))) {
                            // A non-empty body with, say, a text/html content type makes even a
                            // 2xx reply to this call throw UnsupportedOperationException.
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).fromJson(localVarBodyContent)
                        }
                    }
                }
                Success(
                    localVarData,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            // Statuses matched by isClientError become ClientError, which passwordChange then
            // turns into a ClientException.
            localVarResponse.isClientError() -> ClientError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }

    /**
     * @param passwordCheckRequest The required request to check a password
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun passwordCheck(passwordCheckRequest: PasswordCheckRequest) {
        // This call sends no playerToken or playerIpAddress header; the request body is its only
        // input.
        val localVariableResponse = passwordCheckWithHttpInfo(passwordCheckRequest = passwordCheckRequest)

        // A 2xx status returns normally and every other status throws. The outcome is signalled
        // only by whether an exception is raised.
        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // ClientException carries the status code, so callers can branch on the specific
                // 4xx value.
                val localVariableError = localVariableResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request configuration of the passwordCheck
     *
     * @param passwordCheckRequest The required request to check a password
     * @return RequestConfig
     */
    fun passwordCheckRequestConfig(passwordCheckRequest: PasswordCheckRequest): RequestConfig<PasswordCheckRequest> {
        val localVariableBody = passwordCheckRequest

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()

        // Content-Type and Accept are both set up front, so the defaulting steps in
        // passwordCheckWithHttpInfo change nothing.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Content-Type" to "application/json", "Accept" to "application/json")

        // A POST to /passwordCheck with the request as its body and no query or extra headers.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/passwordCheck",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * To obtain the response of the passwordCheck
     *
     * @param passwordCheckRequest The required request to check a password
     * @return ApiResponse<Unit?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun passwordCheckWithHttpInfo(passwordCheckRequest: PasswordCheckRequest): ApiResponse<Unit?> {
        // Resulting request for a base URL ending in /passwords: POST .../passwords/passwordCheck,
        // with Content-Type and Accept both application/json and the JSON of passwordCheckRequest
        // as the body.
        val localVariableConfig = passwordCheckRequestConfig(passwordCheckRequest = passwordCheckRequest)

        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        updateAuthParams(localVariableConfig)

        // addEncodedPathSegments splits on '/', so a nested config path would add several
        // segments; this path adds one.
        val localVariableUrlBuilder =
            localVariableBaseUrl
                .newBuilder()
                .addEncodedPathSegments(localVariableConfig.path.trim('/'))
                .apply {
                    localVariableConfig.query.forEach { (key, values) ->
                        for (value in values) {
                            addQueryParameter(key, value)
                        }
                    }
                }

        val localVariableUrl = localVariableUrlBuilder.build()

        // Defaulting happens before contentType is derived, so the HTTP header and the lazy body
        // agree on the media type.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // contentType is captured once here and closed over by the lazy block. Later changes to
        // the map would not affect body encoding.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())
        } else {
            null
        }

        // Built only for the methods that send a body
        val localVariableBody by lazy {
            val body: Any? = localVariableConfig.body
            when {
                // A File body is read by OkHttp only while the request is written, so deleting the
                // file before execute() would make the call fail.
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        val partBody = part.body
                        if (partBody is File) {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                            addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                        } else {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                            addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                        }
                    }
                }.build()
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // Here contentType is application/json, so the PasswordCheckRequest adapter
                // serializes the body and the MediaType is parsed from that same string.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) EMPTY_REQUEST else Serializer.moshi.adapter(PasswordCheckRequest::class.java).toJson(localVariableConfig.body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
            }
        }

        // For this endpoint the body is read only inside the POST branch.
        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableBody)
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableBody)
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableBody)
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableBody)
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            for ((key, value) in localVariableHeaders) {
                addHeader(key, value)
            }
        }.build()

        // Timeouts and interceptors configured on the client apply to this request, because the
        // call is created from it.
        val localVarResponse = client.newCall(localVariableRequest).execute()

        val localVarResponseType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        return when {
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            // Only the 2xx branch parses the response body; the error branches keep it as raw
            // text.
            localVarResponse.isSuccessful -> {
                val localVarResponseBody = localVarResponse.body
                val localVarData: Unit? = when {
                    localVarResponseBody == null -> null
                    Unit::class.java == File::class.java -> {
                        val file = java.nio.file.Files.createTempFile(null, null).toFile()
                        file.deleteOnExit()
                        localVarResponseBody.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                        file as Unit
                    }
                    else -> {
                        val localVarBodyContent = localVarResponseBody.string()
                        if (localVarBodyContent.isEmpty()) {
                            null
                        } else if (localVarResponseType != null && !(localVarResponseType.startsWith("application/") && localVarResponseType.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).fromJson(localVarBodyContent)
                        }
                    }
                }
                Success(
                    localVarData,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            // Non-2xx responses are returned here as values, not thrown. Throwing is left to
            // passwordCheck.
            localVarResponse.isClientError() -> ClientError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }

    /**
     * @param passwordReset The required request to support the password update for a lost password
     * @param playerIpAddress (optional)
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun passwordReset(passwordReset: PasswordReset, playerIpAddress: kotlin.String? = null) {
        // playerIpAddress defaults to null here, which leaves the header out entirely. The
        // WithHttpInfo and RequestConfig variants require it to be passed explicitly, even when
        // null.
        val localVariableResponse = passwordResetWithHttpInfo(passwordReset = passwordReset, playerIpAddress = playerIpAddress)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request configuration of the passwordReset
     *
     * @param passwordReset The required request to support the password update for a lost password
     * @param playerIpAddress (optional)
     * @return RequestConfig
     */
    fun passwordResetRequestConfig(passwordReset: PasswordReset, playerIpAddress: kotlin.String?): RequestConfig<PasswordReset> {
        val localVariableBody = passwordReset

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The header is added only for a non-null address. An empty string is not filtered out and
        // is added as it is.
        playerIpAddress?.apply { localVariableHeaders["playerIpAddress"] = this.toString() }
        // mutableMapOf keeps insertion order, so the request receives playerIpAddress, when
        // present, before Content-Type and Accept.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // A POST to /passwordReset with the PasswordReset object as a JSON body.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/passwordReset",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * To obtain the response of the passwordReset
     *
     * @param passwordReset The required request to support the password update for a lost password
     * @param playerIpAddress (optional)
     * @return ApiResponse<Unit?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun passwordResetWithHttpInfo(passwordReset: PasswordReset, playerIpAddress: kotlin.String?): ApiResponse<Unit?> {
        // Differs from the other JSON-body calls only in the optional playerIpAddress header and
        // the path. The rest follows passwordChangeWithHttpInfo step for step.
        val localVariableConfig = passwordResetRequestConfig(passwordReset = passwordReset, playerIpAddress = playerIpAddress)

        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder =
            localVariableBaseUrl
                .newBuilder()
                .addEncodedPathSegments(localVariableConfig.path.trim('/'))
                .apply {
                    localVariableConfig.query.forEach { (key, values) ->
                        for (value in values) {
                            addQueryParameter(key, value)
                        }
                    }
                }

        val localVariableUrl = localVariableUrlBuilder.build()

        // The config sets Content-Type to application/json whether or not an address is given, so
        // this default never applies to this endpoint.
        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())
        } else {
            null
        }

        // Built only for the methods that send a body
        val localVariableBody by lazy {
            val body: Any? = localVariableConfig.body
            when {
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        val partBody = part.body
                        if (partBody is File) {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                            addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                        } else {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                            addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                        }
                    }
                }.build()
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // The PasswordReset adapter produces JSON text. Because application/json names no
                // charset, toRequestBody encodes it as UTF-8.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) EMPTY_REQUEST else Serializer.moshi.adapter(PasswordReset::class.java).toJson(localVariableConfig.body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
            }
        }

        // The Request built here cannot be changed after build(); each call constructs its own.
        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableBody)
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableBody)
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableBody)
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableBody)
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            // Iteration follows insertion order, so when an address was given, the playerIpAddress
            // header is added first.
            for ((key, value) in localVariableHeaders) {
                addHeader(key, value)
            }
        }.build()

        val localVarResponse = client.newCall(localVariableRequest).execute()

        val localVarResponseType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        return when {
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isSuccessful -> {
                val localVarResponseBody = localVarResponse.body
                val localVarData: Unit? = when {
                    localVarResponseBody == null -> null
                    Unit::class.java == File::class.java -> {
                        val file = java.nio.file.Files.createTempFile(null, null).toFile()
                        file.deleteOnExit()
                        localVarResponseBody.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                        file as Unit
                    }
                    else -> {
                        val localVarBodyContent = localVarResponseBody.string()
                        if (localVarBodyContent.isEmpty()) {
                            null
                        } else if (localVarResponseType != null && !(localVarResponseType.startsWith("application/") && localVarResponseType.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).fromJson(localVarBodyContent)
                        }
                    }
                }
                Success(
                    localVarData,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            localVarResponse.isClientError() -> ClientError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }

    /**
     * @param requestPasswordReset The required request to support the password update for a lost password
     * @param playerIpAddress (optional)
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun requestPasswordReset(requestPasswordReset: RequestPasswordReset, playerIpAddress: kotlin.String? = null) {
        // Same shape as passwordReset, with an optional playerIpAddress header and no return data,
        // but it targets a different path with a RequestPasswordReset body.
        val localVariableResponse = requestPasswordResetWithHttpInfo(requestPasswordReset = requestPasswordReset, playerIpAddress = playerIpAddress)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request configuration of the requestPasswordReset
     *
     * @param requestPasswordReset The required request to support the password update for a lost password
     * @param playerIpAddress (optional)
     * @return RequestConfig
     */
    fun requestPasswordResetRequestConfig(requestPasswordReset: RequestPasswordReset, playerIpAddress: kotlin.String?): RequestConfig<RequestPasswordReset> {
        val localVariableBody = requestPasswordReset

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        playerIpAddress?.apply { localVariableHeaders["playerIpAddress"] = this.toString() }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The path is /passwordResetRequest, although the method is named requestPasswordReset.
        // The URL is built from this string, not from the method name.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/passwordResetRequest",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * To obtain the response of the requestPasswordReset
     *
     * @param requestPasswordReset The required request to support the password update for a lost password
     * @param playerIpAddress (optional)
     * @return ApiResponse<Unit?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun requestPasswordResetWithHttpInfo(requestPasswordReset: RequestPasswordReset, playerIpAddress: kotlin.String?): ApiResponse<Unit?> {
        // Flow matches passwordResetWithHttpInfo, including the optional address header; only the
        // body type and path differ.
        val localVariableConfig = requestPasswordResetRequestConfig(requestPasswordReset = requestPasswordReset, playerIpAddress = playerIpAddress)

        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        updateAuthParams(localVariableConfig)

        // With a base path ending in /passwords, this gives .../passwords/passwordResetRequest.
        val localVariableUrlBuilder =
            localVariableBaseUrl
                .newBuilder()
                .addEncodedPathSegments(localVariableConfig.path.trim('/'))
                .apply {
                    localVariableConfig.query.forEach { (key, values) ->
                        for (value in values) {
                            addQueryParameter(key, value)
                        }
                    }
                }

        val localVariableUrl = localVariableUrlBuilder.build()

        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())
        } else {
            null
        }

        // Built only for the methods that send a body
        val localVariableBody by lazy {
            val body: Any? = localVariableConfig.body
            when {
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        val partBody = part.body
                        if (partBody is File) {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                            addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                        } else {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                            addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                        }
                    }
                }.build()
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // Serializes the RequestPasswordReset with its Moshi adapter. The config's body
                // comes from a non-null parameter, so the EMPTY_REQUEST path is not taken for this
                // endpoint.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) EMPTY_REQUEST else Serializer.moshi.adapter(RequestPasswordReset::class.java).toJson(localVariableConfig.body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
            }
        }

        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableBody)
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableBody)
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableBody)
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableBody)
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            for ((key, value) in localVariableHeaders) {
                addHeader(key, value)
            }
        }.build()

        // Synchronous like the other calls. A timeout configured on the client surfaces as an
        // IOException subclass thrown from execute().
        val localVarResponse = client.newCall(localVariableRequest).execute()

        val localVarResponseType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        return when {
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isSuccessful -> {
                val localVarResponseBody = localVarResponse.body
                val localVarData: Unit? = when {
                    localVarResponseBody == null -> null
                    Unit::class.java == File::class.java -> {
                        val file = java.nio.file.Files.createTempFile(null, null).toFile()
                        file.deleteOnExit()
                        localVarResponseBody.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                        file as Unit
                    }
                    else -> {
                        val localVarBodyContent = localVarResponseBody.string()
                        if (localVarBodyContent.isEmpty()) {
                            null
                        } else if (localVarResponseType != null && !(localVarResponseType.startsWith("application/") && localVarResponseType.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).fromJson(localVarBodyContent)
                        }
                    }
                }
                Success(
                    localVarData,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            // A status that matches none of the earlier checks falls to the else and is reported
            // as ServerError, whatever its actual range.
            localVarResponse.isClientError() -> ClientError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }

    /**
     * @param validateReset The required request to validate the password reset
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun validatePasswordReset(validateReset: ValidateReset) {
        // No headers beyond Content-Type and Accept: neither a token nor an IP address accompanies
        // this request.
        val localVariableResponse = validatePasswordResetWithHttpInfo(validateReset = validateReset)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<Unit?>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request configuration of the validatePasswordReset
     *
     * @param validateReset The required request to validate the password reset
     * @return RequestConfig
     */
    fun validatePasswordResetRequestConfig(validateReset: ValidateReset): RequestConfig<ValidateReset> {
        val localVariableBody = validateReset

        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()

        // Both JSON headers are fixed in the config, so no defaulting is needed later.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Content-Type" to "application/json", "Accept" to "application/json")

        // A POST to /passwordResetValidate with the ValidateReset body.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/passwordResetValidate",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * To obtain the response of the validatePasswordReset
     *
     * @param validateReset The required request to validate the password reset
     * @return ApiResponse<Unit?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun validatePasswordResetWithHttpInfo(validateReset: ValidateReset): ApiResponse<Unit?> {
        // Like passwordCheckWithHttpInfo, this sends a JSON body with no custom headers and
        // expects no response data.
        val localVariableConfig = validatePasswordResetRequestConfig(validateReset = validateReset)

        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder =
            localVariableBaseUrl
                .newBuilder()
                .addEncodedPathSegments(localVariableConfig.path.trim('/'))
                .apply {
                    localVariableConfig.query.forEach { (key, values) ->
                        for (value in values) {
                            addQueryParameter(key, value)
                        }
                    }
                }

        val localVariableUrl = localVariableUrlBuilder.build()

        if (localVariableConfig.body != null) {
            if (localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
                localVariableConfig.headers["Content-Type"] = "application/json"
            }
        }

        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())
        } else {
            null
        }

        // Built only for the methods that send a body
        val localVariableBody by lazy {
            val body: Any? = localVariableConfig.body
            when {
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        val partBody = part.body
                        if (partBody is File) {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partBody.name}\"")
                            addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                        } else {
                            val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                            addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                        }
                    }
                }.build()
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
                // ValidateReset is serialized with its own adapter. Because Content-Type is
                // application/json, this is the only body branch reached for this endpoint.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                    if (body == null) EMPTY_REQUEST else Serializer.moshi.adapter(ValidateReset::class.java).toJson(localVariableConfig.body).toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
            }
        }

        val localVariableRequest = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localVariableBody)
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localVariableBody)
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localVariableBody)
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localVariableBody)
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            for ((key, value) in localVariableHeaders) {
                addHeader(key, value)
            }
        }.build()

        val localVarResponse = client.newCall(localVariableRequest).execute()

        val localVarResponseType = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        return when {
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational() -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            // An empty 2xx reply here gives Success with null data, the status code and the
            // headers, which validatePasswordReset turns into a normal return.
            localVarResponse.isSuccessful -> {
                val localVarResponseBody = localVarResponse.body
                val localVarData: Unit? = when {
                    localVarResponseBody == null -> null
                    Unit::class.java == File::class.java -> {
                        val file = java.nio.file.Files.createTempFile(null, null).toFile()
                        file.deleteOnExit()
                        localVarResponseBody.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                        file as Unit
                    }
                    else -> {
                        val localVarBodyContent = localVarResponseBody.string()
                        if (localVarBodyContent.isEmpty()) {
                            null
                        } else if (localVarResponseType != null && !(localVarResponseType.startsWith("application/") && localVarResponseType.endsWith("json"))) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).fromJson(localVarBodyContent)
                        }
                    }
                }
                Success(
                    localVarData,
                    localVarResponse.code,
                    localVarResponse.headers.toMultimap()
                )
            }
            localVarResponse.isClientError() -> ClientError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        }
    }
}
