package nl.jalsatra.android.core.openapi.apis

import com.squareup.moshi.Json
import java.io.IOException
import java.util.UUID
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.MultiValueMap
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.infrastructure.Success
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import okhttp3.OkHttpClient

/**
 * Product orders of the game: prepare an order for a QR code, create (buy) it and verify it
 * before buying. The player token travels as the "playerToken" header.
 */
class ProductOrderApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access; the system property overrides the localhost default.
            System.getProperties().getProperty(ApiClient.baseUrlKey, "http://localhost/game-experience/luckyday")
        }

    }

    /**
     * Prepares a product order to be paid in a shop
     * 
     * @param productOrderPrepareRequest the tickets and draws
     * @return ProductOrderPrepareResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun productOrderPrepare(productOrderPrepareRequest: ProductOrderPrepareRequest) : ProductOrderPrepareResponse {
        val localVarResponse = productOrderPrepareWithHttpInfo(productOrderPrepareRequest = productOrderPrepareRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderPrepareResponse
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
     * To obtain the request config of the operation productOrderPrepare
     *
     * @param productOrderPrepareRequest the tickets and draws
     * @return RequestConfig
     */
    fun productOrderPrepareRequestConfig(productOrderPrepareRequest: ProductOrderPrepareRequest) : RequestConfig<ProductOrderPrepareRequest> {
        val localVariableBody = productOrderPrepareRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/productOrderPrepare",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Prepares a product order to be paid in a shop
     * 
     * @param productOrderPrepareRequest the tickets and draws
     * @return ApiResponse<ProductOrderPrepareResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun productOrderPrepareWithHttpInfo(productOrderPrepareRequest: ProductOrderPrepareRequest) : ApiResponse<ProductOrderPrepareResponse?> {
        val localVariableConfig = productOrderPrepareRequestConfig(productOrderPrepareRequest = productOrderPrepareRequest)

        return request<ProductOrderPrepareRequest, ProductOrderPrepareResponse>(
            localVariableConfig
        )
    }

    /**
     * Creates (buys) a product order
     * 
     * @param token player token
     * @param transactionId idempotency key of the purchase
     * @param productOrder the order
     * @param channel mobile or web channel (optional)
     * @return ProductOrderCreateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun productOrderCreate(token: kotlin.String, transactionId: UUID, productOrder: ProductOrder, channel: Channel_productOrderCreate? = Channel_productOrderCreate.WEB) : ProductOrderCreateResponse {
        val localVarResponse = productOrderCreateWithHttpInfo(token = token, transactionId = transactionId, productOrder = productOrder, channel = channel)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderCreateResponse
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
     * To obtain the request config of the operation productOrderCreate
     *
     * @param token player token
     * @param transactionId idempotency key of the purchase
     * @param productOrder the order
     * @param channel mobile or web channel (optional)
     * @return RequestConfig
     */
    fun productOrderCreateRequestConfig(token: kotlin.String, transactionId: UUID, productOrder: ProductOrder, channel: Channel_productOrderCreate?) : RequestConfig<ProductOrder> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = token
        localVariableHeaders["transactionId"] = transactionId.toString()
        channel?.apply { localVariableHeaders["channel"] = channel.toString() }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/productOrders",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Creates (buys) a product order
     * 
     * @param token player token
     * @param transactionId idempotency key of the purchase
     * @param productOrder the order
     * @param channel mobile or web channel (optional)
     * @return ApiResponse<ProductOrderCreateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun productOrderCreateWithHttpInfo(token: kotlin.String, transactionId: UUID, productOrder: ProductOrder, channel: Channel_productOrderCreate?) : ApiResponse<ProductOrderCreateResponse?> {
        val localVariableConfig = productOrderCreateRequestConfig(token = token, transactionId = transactionId, productOrder = productOrder, channel = channel)

        return request<ProductOrder, ProductOrderCreateResponse>(
            localVariableConfig
        )
    }

    /**
     * Verifies a product order of a player without buying it
     * 
     * @param token player token (optional)
     * @param gameType the game (optional)
     * @param productOrder the order (optional)
     * @param channel mobile or web channel (optional)
     * @return ProductOrderCreateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun productOrderVerify(token: kotlin.String? = null, gameType: kotlin.String? = null, productOrder: ProductOrder? = null, channel: Channel_productOrderVerify? = Channel_productOrderVerify.WEB) : ProductOrderCreateResponse {
        val localVarResponse = productOrderVerifyWithHttpInfo(token = token, gameType = gameType, productOrder = productOrder, channel = channel)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderCreateResponse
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
     * To obtain the request config of the operation productOrderVerify
     *
     * @param token player token (optional)
     * @param gameType the game (optional)
     * @param productOrder the order (optional)
     * @param channel mobile or web channel (optional)
     * @return RequestConfig
     */
    fun productOrderVerifyRequestConfig(token: kotlin.String?, gameType: kotlin.String?, productOrder: ProductOrder?, channel: Channel_productOrderVerify?) : RequestConfig<ProductOrder?> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()
        gameType?.apply { localVariableQuery["gameType"] = listOf(gameType) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        token?.apply { localVariableHeaders["playerToken"] = token }
        channel?.apply { localVariableHeaders["channel"] = channel.toString() }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/productOrderVerify",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Verifies a product order of a player without buying it
     * 
     * @param token player token (optional)
     * @param gameType the game (optional)
     * @param productOrder the order (optional)
     * @param channel mobile or web channel (optional)
     * @return ApiResponse<ProductOrderCreateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun productOrderVerifyWithHttpInfo(token: kotlin.String?, gameType: kotlin.String?, productOrder: ProductOrder?, channel: Channel_productOrderVerify?) : ApiResponse<ProductOrderCreateResponse?> {
        val localVariableConfig = productOrderVerifyRequestConfig(token = token, gameType = gameType, productOrder = productOrder, channel = channel)

        return request<ProductOrder, ProductOrderCreateResponse>(
            localVariableConfig
        )
    }

    /**
     * Verifies a product order without a player
     * 
     * @param productOrder the order
     * @param channel mobile or web channel (optional)
     * @return ProductOrderCreateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun productOrderAnonymousVerify(productOrder: ProductOrder, channel: Channel_productOrderAnonymousVerify? = Channel_productOrderAnonymousVerify.WEB) : ProductOrderCreateResponse {
        val localVarResponse = productOrderAnonymousVerifyWithHttpInfo(productOrder = productOrder, channel = channel)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderCreateResponse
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
     * To obtain the request config of the operation productOrderAnonymousVerify
     *
     * @param productOrder the order
     * @param channel mobile or web channel (optional)
     * @return RequestConfig
     */
    fun productOrderAnonymousVerifyRequestConfig(productOrder: ProductOrder, channel: Channel_productOrderAnonymousVerify?) : RequestConfig<ProductOrder> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        channel?.apply { localVariableHeaders["channel"] = channel.toString() }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/productOrderAnonymousVerify",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Verifies a product order without a player
     * 
     * @param productOrder the order
     * @param channel mobile or web channel (optional)
     * @return ApiResponse<ProductOrderCreateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun productOrderAnonymousVerifyWithHttpInfo(productOrder: ProductOrder, channel: Channel_productOrderAnonymousVerify?) : ApiResponse<ProductOrderCreateResponse?> {
        val localVariableConfig = productOrderAnonymousVerifyRequestConfig(productOrder = productOrder, channel = channel)

        return request<ProductOrder, ProductOrderCreateResponse>(
            localVariableConfig
        )
    }

    /**
     * The channel of the order, sent as the "channel" header.
     */
    enum class Channel_productOrderCreate(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "MOBILE") MOBILE("MOBILE");
    }

    /**
     * The channel of the order, sent as the "channel" header.
     */
    enum class Channel_productOrderVerify(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "MOBILE") MOBILE("MOBILE");
    }

    /**
     * The channel of the order, sent as the "channel" header.
     */
    enum class Channel_productOrderAnonymousVerify(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "MOBILE") MOBILE("MOBILE");
    }

}
