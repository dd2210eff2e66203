package nl.jalsatra.android.core.openapi.player.apis

import java.io.IOException

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.infrastructure.Success
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class MobileAuthenticationQ42LegacyApi : ApiClient {
    companion object {
        /**
         * The base path, read from a system property with a local fallback.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The system property is read once, on first access, because of lazy; changing the
            // property afterwards has no effect on this value.
            System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
        }
    }

    constructor(
        basePath: kotlin.String = defaultBasePath,
        client: OkHttpClient = ApiClient.defaultClient
    ) : super(
        basePath = basePath,
        client = client
    )

    /**
     * Encode the given [uriComponent] as if it were a URI component.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Generates a one-time token.
     * @param xAccessToken  (optional)
     * @return NedwinPortalApiModelsAuthenticationResponsesTokenResponse
     * @throws IllegalStateException If the base URL is invalid or the request is not correctly configured.
     * @throws IOException If the request could not be executed.
     * @throws UnsupportedOperationException If the API returns an informational or redirection response.
     * @throws ClientException If the API returns a client error response.
     * @throws ServerException If the API returns a server error response.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun generateOneTimeToken(
        xAccessToken: kotlin.String? = null
    ): NedwinPortalApiModelsAuthenticationResponsesTokenResponse {
        val localVariableResponse = generateOneTimeTokenWithHttpInfo(
            xAccessToken = xAccessToken
        )

        // Every ResponseType branch is handled, so this when is exhaustive; informational and
        // redirection responses are treated as unsupported rather than returned.
        return when (localVariableResponse.responseType) {
            // A Success whose data is null makes this cast throw a NullPointerException-style
            // TypeCastException, since the target type is non-null; use the WithHttpInfo variant
            // to see a null body.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as NedwinPortalApiModelsAuthenticationResponsesTokenResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message is "Client error : <status> <message>", with an absent message
                // rendered as empty text; the full response is attached so callers can inspect the
                // body.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation.
     *
     * @param xAccessToken  (optional)
     * @return RequestConfig
     */
    fun generateOneTimeTokenRequestConfig(xAccessToken: kotlin.String?): RequestConfig<Unit> {
        // The POST carries no body, which is why the request config is typed with Unit.
        val localVariableBody =  null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        if (xAccessToken != null) {
            // The header is only sent when a token is given; a null token produces a request with
            // no X-AccessToken header rather than an empty one.
            localVariableHeaders["X-AccessToken"] = xAccessToken.toString()
        }
        // Accept is always set, so the server is asked for JSON regardless of the token.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/mobile/generate-one-time-token",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * Generates a one-time token and returns the full response.
     * @param xAccessToken  (optional)
     * @return ApiResponse<NedwinPortalApiModelsAuthenticationResponsesTokenResponse?>
     * @throws IllegalStateException If the base URL is invalid or the request is not correctly configured.
     * @throws IOException If the request could not be executed.
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun generateOneTimeTokenWithHttpInfo(xAccessToken: kotlin.String?): ApiResponse<NedwinPortalApiModelsAuthenticationResponsesTokenResponse?> {
        val localVariableConfig = generateOneTimeTokenRequestConfig(
            xAccessToken = xAccessToken
        )

        // Transport failures surface here as IOException; HTTP error statuses do not throw in this
        // method but come back as ClientError or ServerError responses.
        val localVariableResponse = request<Unit, NedwinPortalApiModelsAuthenticationResponsesTokenResponse>(
            localVariableConfig
        )

        return localVariableResponse
    }

}
