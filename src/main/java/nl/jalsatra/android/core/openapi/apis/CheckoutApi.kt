package nl.jalsatra.android.core.openapi.apis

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
import nl.jalsatra.android.core.openapi.models.CheckoutPrepareResponse
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import okhttp3.OkHttpClient

/**
 * Checkout of product orders at the gateway root: prepare (QR signature), purchase, and the
 * price checks for a player (Bearer "Authorization") and for an anonymous user.
 */
class CheckoutApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access; unlike the game clients the base is the gateway itself.
            System.getProperties().getProperty(ApiClient.baseUrlKey, "http://localhost")
        }

    }

    /**
     * Prepares an order for payment in a shop and returns its signature
     * 
     * @param productOrder the order
     * @param playerToken player token (optional)
     * @param anonymousUserId anonymous user (optional)
     * @return CheckoutPrepareResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun checkoutPrepare(productOrder: ProductOrder, playerToken: kotlin.String? = null, anonymousUserId: UUID? = null) : CheckoutPrepareResponse {
        val localVarResponse = checkoutPrepareWithHttpInfo(productOrder = productOrder, playerToken = playerToken, anonymousUserId = anonymousUserId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as CheckoutPrepareResponse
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
     * To obtain the request config of the operation checkoutPrepare
     *
     * @param productOrder the order
     * @param playerToken player token (optional)
     * @param anonymousUserId anonymous user (optional)
     * @return RequestConfig
     */
    fun checkoutPrepareRequestConfig(productOrder: ProductOrder, playerToken: kotlin.String?, anonymousUserId: UUID?) : RequestConfig<ProductOrder> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        playerToken?.apply { localVariableHeaders["playerToken"] = playerToken }
        anonymousUserId?.apply { localVariableHeaders["anonymousUserId"] = anonymousUserId.toString() }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/checkout/prepare",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Prepares an order for payment in a shop and returns its signature
     * 
     * @param productOrder the order
     * @param playerToken player token (optional)
     * @param anonymousUserId anonymous user (optional)
     * @return ApiResponse<CheckoutPrepareResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun checkoutPrepareWithHttpInfo(productOrder: ProductOrder, playerToken: kotlin.String?, anonymousUserId: UUID?) : ApiResponse<CheckoutPrepareResponse?> {
        val localVariableConfig = checkoutPrepareRequestConfig(productOrder = productOrder, playerToken = playerToken, anonymousUserId = anonymousUserId)

        return request<ProductOrder, CheckoutPrepareResponse>(
            localVariableConfig
        )
    }

    /**
     * Buys an order from the wallet of the player
     * 
     * @param productOrder the order
     * @param playerToken player token
     * @return ProductOrderCreateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun checkoutProcessPurchase(productOrder: ProductOrder, playerToken: kotlin.String) : ProductOrderCreateResponse {
        val localVarResponse = checkoutProcessPurchaseWithHttpInfo(productOrder = productOrder, playerToken = playerToken)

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
     * To obtain the request config of the operation checkoutProcessPurchase
     *
     * @param productOrder the order
     * @param playerToken player token
     * @return RequestConfig
     */
    fun checkoutProcessPurchaseRequestConfig(productOrder: ProductOrder, playerToken: kotlin.String) : RequestConfig<ProductOrder> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/checkout/processPurchase",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Buys an order from the wallet of the player
     * 
     * @param productOrder the order
     * @param playerToken player token
     * @return ApiResponse<ProductOrderCreateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun checkoutProcessPurchaseWithHttpInfo(productOrder: ProductOrder, playerToken: kotlin.String) : ApiResponse<ProductOrderCreateResponse?> {
        val localVariableConfig = checkoutProcessPurchaseRequestConfig(productOrder = productOrder, playerToken = playerToken)

        return request<ProductOrder, ProductOrderCreateResponse>(
            localVariableConfig
        )
    }

    /**
     * Checks an order of a logged-in player
     * 
     * @param productOrder the order
     * @param authorization Bearer player token
     * @return ProductOrderCreateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun checkoutProcessPurchaseAuthorized(productOrder: ProductOrder, authorization: kotlin.String) : ProductOrderCreateResponse {
        val localVarResponse = checkoutProcessPurchaseAuthorizedWithHttpInfo(productOrder = productOrder, authorization = authorization)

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
     * To obtain the request config of the operation checkoutProcessPurchaseAuthorized
     *
     * @param productOrder the order
     * @param authorization Bearer player token
     * @return RequestConfig
     */
    fun checkoutProcessPurchaseAuthorizedRequestConfig(productOrder: ProductOrder, authorization: kotlin.String) : RequestConfig<ProductOrder> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/checkout/processPurchaseAuthorized",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Checks an order of a logged-in player
     * 
     * @param productOrder the order
     * @param authorization Bearer player token
     * @return ApiResponse<ProductOrderCreateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun checkoutProcessPurchaseAuthorizedWithHttpInfo(productOrder: ProductOrder, authorization: kotlin.String) : ApiResponse<ProductOrderCreateResponse?> {
        val localVariableConfig = checkoutProcessPurchaseAuthorizedRequestConfig(productOrder = productOrder, authorization = authorization)

        return request<ProductOrder, ProductOrderCreateResponse>(
            localVariableConfig
        )
    }

    /**
     * Checks an order without a player
     * 
     * @param productOrder the order
     * @return ProductOrderCreateResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun checkoutProcessPurchaseAnonymousUser(productOrder: ProductOrder) : ProductOrderCreateResponse {
        val localVarResponse = checkoutProcessPurchaseAnonymousUserWithHttpInfo(productOrder = productOrder)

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
     * To obtain the request config of the operation checkoutProcessPurchaseAnonymousUser
     *
     * @param productOrder the order
     * @return RequestConfig
     */
    fun checkoutProcessPurchaseAnonymousUserRequestConfig(productOrder: ProductOrder) : RequestConfig<ProductOrder> {
        val localVariableBody = productOrder
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/checkout/processPurchaseAnonymousUser",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Checks an order without a player
     * 
     * @param productOrder the order
     * @return ApiResponse<ProductOrderCreateResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun checkoutProcessPurchaseAnonymousUserWithHttpInfo(productOrder: ProductOrder) : ApiResponse<ProductOrderCreateResponse?> {
        val localVariableConfig = checkoutProcessPurchaseAnonymousUserRequestConfig(productOrder = productOrder)

        return request<ProductOrder, ProductOrderCreateResponse>(
            localVariableConfig
        )
    }

}
