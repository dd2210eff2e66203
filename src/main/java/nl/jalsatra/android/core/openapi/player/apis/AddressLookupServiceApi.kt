package nl.jalsatra.android.core.openapi.player.apis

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
import nl.jalsatra.android.core.openapi.player.models.AddressDetails
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class AddressLookupServiceApi(
        basePath: kotlin.String = defaultBasePath,
        client: OkHttpClient = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
                // The base URL is read once, on first access, from a JVM system property; setting
                // the property after that first read has no effect. When it is unset, the
                // localhost address is used.
                System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
        }
    }

    /**
     * Builds a throwaway URL only to borrow OkHttp's path-segment percent-encoding, e.g. "a b/c"
     * becomes "a%20b%2Fc". Index 0 is the single segment that was added.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
    * The get address details endpoint
    * @param postalCode Postal code of the address to retrieve
    * @param houseNumber House number of the address to retrieve
    * @param houseNumberExtension House number extension
    * @return AddressDetails
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    fun addressDetailsRetrieval(postalCode: kotlin.String, houseNumber: kotlin.Int, houseNumberExtension: kotlin.String? = null) : AddressDetails {
        val localVariableResponse = addressDetailsRetrievalWithHttpInfo(postalCode = postalCode, houseNumber = houseNumber, houseNumberExtension = houseNumberExtension)

        return when (localVariableResponse.responseType) {
            // The unchecked cast relies on request<Unit, AddressDetails> having produced the data.
            // A null body fails this cast instead of returning null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as AddressDetails
            // Informational and redirection responses are never returned to callers; both surface
            // as UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message falls back to an empty string when the error carries none. The full
                // response is attached so callers can inspect the status and body.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain the request config of the operation addressDetailsRetrieval
    *
    * @param postalCode Postal code of the address to retrieve
    * @param houseNumber House number of the address to retrieve
    * @param houseNumberExtension House number extension
    * @return RequestConfig
    */
    fun addressDetailsRetrievalRequestConfig(postalCode: kotlin.String, houseNumber: kotlin.Int, houseNumberExtension: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody: Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        // Each query parameter holds a list so that repeated keys are possible; here every key has
        // exactly one value.
        localVariableQuery.put("postalCode", listOf("$postalCode"))
        localVariableQuery.put("houseNumber", listOf("$houseNumber"))
        // The extension parameter is left out entirely when it is null, rather than being sent
        // empty.
        houseNumberExtension?.apply { localVariableQuery.put("houseNumberExtension", listOf("$houseNumberExtension")) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Only JSON is requested, matching the AddressDetails decoding.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/addressLookup",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
    * The get address details endpoint
    * @param postalCode Postal code of the address to retrieve
    * @param houseNumber House number of the address to retrieve
    * @param houseNumberExtension House number extension
    * @return ApiResponse<AddressDetails?>
    */
    @Suppress("UNCHECKED_CAST")
    fun addressDetailsRetrievalWithHttpInfo(postalCode: kotlin.String, houseNumber: kotlin.Int, houseNumberExtension: kotlin.String?) : ApiResponse<AddressDetails?> {
        // Keeping the request config separate lets callers build or inspect the GET /addressLookup
        // request without sending it.
        val localVariableRequestConfig = addressDetailsRetrievalRequestConfig(postalCode = postalCode, houseNumber = houseNumber, houseNumberExtension = houseNumberExtension)

        return request<Unit, AddressDetails>(
            config = localVariableRequestConfig
        )
    }

}
