package nl.jalsatra.android.core.openapi.player.apis

import com.squareup.moshi.Json
import java.io.IOException
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.MultiValueMap
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.infrastructure.Success
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Each operation is split into three layers: a config builder, a WithHttpInfo call that returns
 * the raw ApiResponse, and a plain call that unwraps success or throws.
 */
class MobileAuthenticationApi(basePath: String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(
        basePath,
        client
) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access from a JVM system property, falling back to a localhost
            // URL; changing the property after the first read has no effect on later instances.
            System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
        }
    }

    /**
     * POST /mobile-login
     * 
     * @param channel mobile or web channel (optional)
     * @param playerIpAddress player&#39;s ip address (optional)
     * @param mobileLoginRequest MobileLoginRequest (optional)
     * @return MobileLoginResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun mobileLogin(channel: Channel_mobileLogin? = Channel_mobileLogin.WEB, playerIpAddress: String? = null, mobileLoginRequest: MobileLoginRequest? = null) : MobileLoginResponse {
        // Named arguments are passed straight through, so the WEB default for channel only applies
        // when the caller omits it here, not in the WithHttpInfo variant.
        val localVariableResponse: ApiResponse<MobileLoginResponse?> = mobileLoginWithHttpInfo(channel = channel, playerIpAddress = playerIpAddress, mobileLoginRequest = mobileLoginRequest)

        when (localVariableResponse.responseType) {
            // The cast to MobileLoginResponse is non-null, so a success response whose body
            // decoded to null throws a NullPointerException here rather than returning null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as MobileLoginResponse
            // Only a Success response yields a value; every other response type ends in an
            // exception, so callers never see a partial result.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                // The status code and the whole response are kept on the exception so callers can
                // inspect the error body; a null message becomes an empty string.
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * POST /mobile-login
     * 
     * @param channel mobile or web channel (optional)
     * @param playerIpAddress player&#39;s ip address (optional)
     * @param mobileLoginRequest MobileLoginRequest (optional)
     * @return ApiResponse<MobileLoginResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun mobileLoginWithHttpInfo(channel: Channel_mobileLogin?, playerIpAddress: String?, mobileLoginRequest: MobileLoginRequest?) : ApiResponse<MobileLoginResponse?> {
        // The config is built separately so callers can inspect or reuse it without sending the
        // request.
        val localVariableConfig = mobileLoginRequestConfig(channel = channel, playerIpAddress = playerIpAddress, mobileLoginRequest = mobileLoginRequest)

        return request<MobileLoginRequest, MobileLoginResponse>(
            localVariableConfig
        )
    }

    /**
     * To obtain the request config of the operation mobileLogin
     *
     * @param channel mobile or web channel (optional)
     * @param playerIpAddress player&#39;s ip address (optional)
     * @param mobileLoginRequest MobileLoginRequest (optional)
     * @return RequestConfig
     */
    fun mobileLoginRequestConfig(channel: Channel_mobileLogin?, playerIpAddress: String?, mobileLoginRequest: MobileLoginRequest?) : RequestConfig<MobileLoginRequest?> {
        val localVariableBody = mobileLoginRequest
        // The query map stays empty because this operation sends all its parameters as headers or
        // body.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The header carries channel.toString(), which for these enums is the constant name (WEB
        // or MOBILE), not the value property; the two match here, so renaming a constant would
        // change what the server receives.
        channel?.let { localVariableHeaders["channel"] = channel.toString() }
        // A null IP address leaves the header out entirely instead of sending an empty value.
        playerIpAddress?.let { localVariableHeaders["playerIpAddress"] = playerIpAddress.toString() }

        // Both JSON headers are set after the optional ones, so they always win if a
        // caller-supplied key collided.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/mobile-login",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * The Json annotations make Moshi use the same literal strings when the enum is serialized
     * into a body.
     */
    enum class Channel_mobileLogin(val value: kotlin.String) {

        @Json(name = "WEB") WEB("WEB"),

        @Json(name = "MOBILE") MOBILE("MOBILE");
    }

    /**
     * POST /mobile-re-login
     * 
     * @param channel mobile or web channel (optional)
     * @param playerIpAddress player&#39;s ip address (optional)
     * @param mobileReLoginRequest MobileReLoginRequest (optional)
     * @return MobileLoginResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun mobileReLogin(channel: Channel_mobileReLogin? = Channel_mobileReLogin.WEB, playerIpAddress: String? = null, mobileReLoginRequest: MobileReLoginRequest? = null) : MobileLoginResponse {
        // Re-login returns the same MobileLoginResponse type as the first login.
        val localVariableResponse: ApiResponse<MobileLoginResponse?> = mobileReLoginWithHttpInfo(channel = channel, playerIpAddress = playerIpAddress, mobileReLoginRequest = mobileReLoginRequest)

        when (localVariableResponse.responseType) {
            // As with mobileLogin, a null success body fails this non-null cast.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as MobileLoginResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * POST /mobile-re-login
     * 
     * @param channel mobile or web channel (optional)
     * @param playerIpAddress player&#39;s ip address (optional)
     * @param mobileReLoginRequest MobileReLoginRequest (optional)
     * @return ApiResponse<MobileLoginResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun mobileReLoginWithHttpInfo(channel: Channel_mobileReLogin?, playerIpAddress: String?, mobileReLoginRequest: MobileReLoginRequest?) : ApiResponse<MobileLoginResponse?> {
        val localVariableConfig = mobileReLoginRequestConfig(channel = channel, playerIpAddress = playerIpAddress, mobileReLoginRequest = mobileReLoginRequest)

        return request<MobileReLoginRequest, MobileLoginResponse>(
            localVariableConfig
        )
    }

    /**
     * To obtain the request config of the operation mobileReLogin
     *
     * @param channel mobile or web channel (optional)
     * @param playerIpAddress player&#39;s ip address (optional)
     * @param mobileReLoginRequest MobileReLoginRequest (optional)
     * @return RequestConfig
     */
    fun mobileReLoginRequestConfig(channel: Channel_mobileReLogin?, playerIpAddress: String?, mobileReLoginRequest: MobileReLoginRequest?) : RequestConfig<MobileReLoginRequest?> {
        val localVariableBody = mobileReLoginRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Same rule as mobileLogin: a null channel omits the header, and the constant name is what
        // gets sent.
        channel?.let { localVariableHeaders["channel"] = channel.toString() }
        playerIpAddress?.let { localVariableHeaders["playerIpAddress"] = playerIpAddress.toString() }

        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/mobile-re-login",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * Kept as its own enum, separate from Channel_mobileLogin, although both hold the same two
     * values.
     */
    enum class Channel_mobileReLogin(val value: kotlin.String) {

        @Json(name = "WEB") WEB("WEB"),

        @Json(name = "MOBILE") MOBILE("MOBILE");
    }

    // Percent-encodes a single path segment by letting OkHttp build a throwaway URL around it
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
