/*
 * Calls one GET endpoint that returns game information for a chosen channel, building on the
 * shared ApiClient base. A call passes through three methods in turn: gameInformationRequestConfig
 * builds the method, path and headers; gameInformationWithHttpInfo hands that config to the
 * inherited request call and gets a typed ApiResponse back; gameInformation turns that response
 * into the decoded body or an exception. The base path comes from the constructor and defaults to
 * a value resolved once per process.
 */
package nl.jalsatra.android.core.openapi.apis

import com.squareup.moshi.Json
import java.io.IOException
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.infrastructure.Success
import nl.jalsatra.android.core.openapi.models.GameInformation
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class GameApi(
    basePath: kotlin.String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient,
) : ApiClient(basePath, client) {

    /**
     * Percent-encodes a string by making it the only path segment of a throwaway URL and reading
     * the encoded segment back, so "a b" comes out as "a%20b" and a slash is escaped instead of
     * starting a new segment.
     */
    private fun encodeURIComponent(uriComponent: String): String {
        return HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
    }

    /**
     * Game information
     * @param channel The type of channel
     * @return GameInformation
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun gameInformation(channel: Channel_gameInformation? = Channel_gameInformation.WEB): GameInformation {
        // Callers that omit channel get WEB, while an explicit null sends no channel header at
        // all.
        val localVariableResponse = gameInformationWithHttpInfo(channel = channel)

        // Every branch either returns or throws, so only a success response yields a value.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as GameInformation
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<GameInformation>
                // The message joins the status code with the error message, with a missing message
                // shown as empty text, and the response itself is passed to the exception.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<GameInformation>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
        }
    }


    /**
     * To obtain the request config of the operation gameInformation
     *
     * @param channel The type of channel
     * @return the request config
     */
    fun gameInformationRequestConfig(channel: Channel_gameInformation?): RequestConfig<Unit> {
        // There is no body and no query parameter, so the channel travels only as a header.
        val localVariableBody = null
        val localVariablePath = "/gameInformation"
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        if (channel != null) {
            // An enum's toString gives the constant name, which matches value for both constants,
            // so the header reads WEB or MOBILE.
            localVariableHeaders["channel"] = channel.toString()
        }

        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            RequestMethod.GET,
            localVariablePath,
            localVariableHeaders,
            localVariableQuery,
            localVariableBody
        )
    }

    /**
     * To obtain the response of the operation gameInformation
     *
     * @param channel The type of channel
     * @return the API response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun gameInformationWithHttpInfo(channel: Channel_gameInformation?): ApiResponse<GameInformation?> {
        val localVariableConfig = gameInformationRequestConfig(channel = channel)

        // The type arguments tell request that there is no body to send and that the response is
        // decoded into GameInformation.
        return request<Unit, GameInformation>(
            localVariableConfig,
        )
    }

    /**
     * The Json annotations fix the names Moshi uses when serializing the enum, while the header
     * above relies on toString.
     */
    enum class Channel_gameInformation(val value: kotlin.String) {
        @Json(name = "WEB")
        WEB("WEB"),
        @Json(name = "MOBILE")
        MOBILE("MOBILE");
    }

    companion object {
        /**
         * Evaluated on first access only, so the system property is read once and later changes to
         * it have no effect; the localhost URL is used when the property is unset.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(
                "nl.jalsatra.android.core.openapi.baseUrl",
                "http://localhost/game-experience/luckyday",
            )
        }
    }
}
