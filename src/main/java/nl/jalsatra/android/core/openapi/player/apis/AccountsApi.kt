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
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import okhttp3.OkHttpClient

/**
 * The player account: account details, gaming limits and iDIN age verification. The player
 * token travels as the "playerToken" header.
 */
class AccountsApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access, from AccountsApiDefaultBasePath.
            AccountsApiDefaultBasePath()
        }

    }

    /**
     * Account details of the player
     * 
     * @param playerToken player token
     * @param channel mobile or web channel (optional)
     * @return PlayerAccountDetails
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun requestAccountDetails(playerToken: kotlin.String, channel: Channel_requestAccountDetails? = Channel_requestAccountDetails.WEB) : PlayerAccountDetails {
        val localVarResponse = requestAccountDetailsWithHttpInfo(playerToken = playerToken, channel = channel)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as PlayerAccountDetails
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation requestAccountDetails
     *
     * @param playerToken player token
     * @param channel mobile or web channel (optional)
     * @return RequestConfig
     */
    fun requestAccountDetailsRequestConfig(playerToken: kotlin.String, channel: Channel_requestAccountDetails?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        channel?.apply { localVariableHeaders["channel"] = channel.toString() }
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/accountDetails",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Account details of the player
     * 
     * @param playerToken player token
     * @param channel mobile or web channel (optional)
     * @return ApiResponse<PlayerAccountDetails?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun requestAccountDetailsWithHttpInfo(playerToken: kotlin.String, channel: Channel_requestAccountDetails?) : ApiResponse<PlayerAccountDetails?> {
        val localVariableConfig = requestAccountDetailsRequestConfig(playerToken = playerToken, channel = channel)

        return request<Unit, PlayerAccountDetails>(
            localVariableConfig
        )
    }

    /**
     * Gaming limits of the player, per group
     * 
     * @param playerToken player token
     * @return kotlin.Array<LimitGroup?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getLimits(playerToken: kotlin.String) : kotlin.Array<LimitGroup?> {
        val localVarResponse = getLimitsWithHttpInfo(playerToken = playerToken)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.Array<LimitGroup?>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getLimits
     *
     * @param playerToken player token
     * @return RequestConfig
     */
    fun getLimitsRequestConfig(playerToken: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/limits",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Gaming limits of the player, per group
     * 
     * @param playerToken player token
     * @return ApiResponse<kotlin.Array<LimitGroup?>?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun getLimitsWithHttpInfo(playerToken: kotlin.String) : ApiResponse<kotlin.Array<LimitGroup?>?> {
        val localVariableConfig = getLimitsRequestConfig(playerToken = playerToken)

        return request<Unit, kotlin.Array<LimitGroup?>>(
            localVariableConfig
        )
    }

    /**
     * Banks that offer iDIN
     * 
     * @return IdinIssuersResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun idinIssuers() : IdinIssuersResponse {
        val localVarResponse = idinIssuersWithHttpInfo()

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as IdinIssuersResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation idinIssuers
     *
     * @return RequestConfig
     */
    fun idinIssuersRequestConfig() : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/idinIssuers",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Banks that offer iDIN
     * 
     * @return ApiResponse<IdinIssuersResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun idinIssuersWithHttpInfo() : ApiResponse<IdinIssuersResponse?> {
        val localVariableConfig = idinIssuersRequestConfig()

        return request<Unit, IdinIssuersResponse>(
            localVariableConfig
        )
    }

    /**
     * Stores the age verified by an iDIN transaction
     * 
     * @param playerToken player token
     * @param idinTransactionResultRequest the iDIN transaction
     * @return IdinAgeVerificationUpdateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun idinAgeVerificationUpdate(playerToken: kotlin.String, idinTransactionResultRequest: IdinTransactionResultRequest) : IdinAgeVerificationUpdateResponse {
        val localVarResponse = idinAgeVerificationUpdateWithHttpInfo(playerToken = playerToken, idinTransactionResultRequest = idinTransactionResultRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as IdinAgeVerificationUpdateResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation idinAgeVerificationUpdate
     *
     * @param playerToken player token
     * @param idinTransactionResultRequest the iDIN transaction
     * @return RequestConfig
     */
    fun idinAgeVerificationUpdateRequestConfig(playerToken: kotlin.String, idinTransactionResultRequest: IdinTransactionResultRequest) : RequestConfig<IdinTransactionResultRequest> {
        val localVariableBody = idinTransactionResultRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/idinAgeVerificationUpdate",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Stores the age verified by an iDIN transaction
     * 
     * @param playerToken player token
     * @param idinTransactionResultRequest the iDIN transaction
     * @return ApiResponse<IdinAgeVerificationUpdateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun idinAgeVerificationUpdateWithHttpInfo(playerToken: kotlin.String, idinTransactionResultRequest: IdinTransactionResultRequest) : ApiResponse<IdinAgeVerificationUpdateResponse?> {
        val localVariableConfig = idinAgeVerificationUpdateRequestConfig(playerToken = playerToken, idinTransactionResultRequest = idinTransactionResultRequest)

        return request<IdinTransactionResultRequest, IdinAgeVerificationUpdateResponse>(
            localVariableConfig
        )
    }

    /**
     * Starts an iDIN transaction
     * 
     * @param idinTransactionInitiateRequest the bank and return URL
     * @return IdinTransactionInitiateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun idinTransactionInitiate(idinTransactionInitiateRequest: IdinTransactionInitiateRequest) : IdinTransactionInitiateResponse {
        val localVarResponse = idinTransactionInitiateWithHttpInfo(idinTransactionInitiateRequest = idinTransactionInitiateRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as IdinTransactionInitiateResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation idinTransactionInitiate
     *
     * @param idinTransactionInitiateRequest the bank and return URL
     * @return RequestConfig
     */
    fun idinTransactionInitiateRequestConfig(idinTransactionInitiateRequest: IdinTransactionInitiateRequest) : RequestConfig<IdinTransactionInitiateRequest> {
        val localVariableBody = idinTransactionInitiateRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/idinTransactionInitiate",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Starts an iDIN transaction
     * 
     * @param idinTransactionInitiateRequest the bank and return URL
     * @return ApiResponse<IdinTransactionInitiateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun idinTransactionInitiateWithHttpInfo(idinTransactionInitiateRequest: IdinTransactionInitiateRequest) : ApiResponse<IdinTransactionInitiateResponse?> {
        val localVariableConfig = idinTransactionInitiateRequestConfig(idinTransactionInitiateRequest = idinTransactionInitiateRequest)

        return request<IdinTransactionInitiateRequest, IdinTransactionInitiateResponse>(
            localVariableConfig
        )
    }

    /**
     * The channel, sent as the "channel" header.
     */
    enum class Channel_requestAccountDetails(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "MOBILE") MOBILE("MOBILE");
    }

}
