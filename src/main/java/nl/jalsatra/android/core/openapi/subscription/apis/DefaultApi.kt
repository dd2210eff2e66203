package nl.jalsatra.android.core.openapi.subscription.apis

import java.io.IOException
import java.util.UUID
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.MultiValueMap
import nl.jalsatra.android.core.openapi.subscription.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.subscription.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.Success
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductType
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionDetailsResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import okhttp3.OkHttpClient

/**
 * Product subscriptions: create and verify a subscription, its details, and in which draws it
 * takes part and is paid. The access token travels as the "Authorization" header.
 */
class DefaultApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access; the system property overrides the localhost default.
            System.getProperties().getProperty(ApiClient.baseUrlKey, "http://localhost/subscription-mgmt-experience")
        }

    }

    /**
     * Creates a product subscription
     * 
     * @param transactionId idempotency key of the purchase
     * @param productSubscriptionCreateRequestBody sale details and items
     * @param authorization access token (optional)
     * @param productSubscriptionCreate (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @return LuckyDaySubscriptionChangeResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun createProductSubscription(transactionId: UUID, productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody, authorization: kotlin.String? = null, productSubscriptionCreate: kotlin.String? = null, sessionId: kotlin.String? = null, productId: kotlin.String? = null) : LuckyDaySubscriptionChangeResponse {
        val localVarResponse = createProductSubscriptionWithHttpInfo(transactionId = transactionId, productSubscriptionCreateRequestBody = productSubscriptionCreateRequestBody, authorization = authorization, productSubscriptionCreate = productSubscriptionCreate, sessionId = sessionId, productId = productId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as LuckyDaySubscriptionChangeResponse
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
     * To obtain the request config of the operation createProductSubscription
     *
     * @param transactionId idempotency key of the purchase
     * @param productSubscriptionCreateRequestBody sale details and items
     * @param authorization access token (optional)
     * @param productSubscriptionCreate (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @return RequestConfig
     */
    fun createProductSubscriptionRequestConfig(transactionId: UUID, productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody, authorization: kotlin.String?, productSubscriptionCreate: kotlin.String?, sessionId: kotlin.String?, productId: kotlin.String?) : RequestConfig<ProductSubscriptionCreateRequestBody> {
        val localVariableBody = productSubscriptionCreateRequestBody
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["transactionId"] = transactionId.toString()
        authorization?.apply { localVariableHeaders["Authorization"] = authorization }
        productSubscriptionCreate?.apply { localVariableHeaders["productSubscriptionCreate"] = productSubscriptionCreate }
        sessionId?.apply { localVariableHeaders["sessionId"] = sessionId }
        productId?.apply { localVariableHeaders["productId"] = productId }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/productSubscriptions",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Creates a product subscription
     * 
     * @param transactionId idempotency key of the purchase
     * @param productSubscriptionCreateRequestBody sale details and items
     * @param authorization access token (optional)
     * @param productSubscriptionCreate (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @return ApiResponse<LuckyDaySubscriptionChangeResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun createProductSubscriptionWithHttpInfo(transactionId: UUID, productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody, authorization: kotlin.String?, productSubscriptionCreate: kotlin.String?, sessionId: kotlin.String?, productId: kotlin.String?) : ApiResponse<LuckyDaySubscriptionChangeResponse?> {
        val localVariableConfig = createProductSubscriptionRequestConfig(transactionId = transactionId, productSubscriptionCreateRequestBody = productSubscriptionCreateRequestBody, authorization = authorization, productSubscriptionCreate = productSubscriptionCreate, sessionId = sessionId, productId = productId)

        return request<ProductSubscriptionCreateRequestBody, LuckyDaySubscriptionChangeResponse>(
            localVariableConfig
        )
    }

    /**
     * Verifies a product subscription without creating it
     * 
     * @param productSubscriptionCreateRequestBody sale details and items
     * @param authorization access token
     * @param productSubscriptionCreate (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @return LuckyDaySubscriptionChangeResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun verifyProductSubscription(productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody, authorization: kotlin.String, productSubscriptionCreate: kotlin.String? = null, sessionId: kotlin.String? = null, productId: kotlin.String? = null) : LuckyDaySubscriptionChangeResponse {
        val localVarResponse = verifyProductSubscriptionWithHttpInfo(productSubscriptionCreateRequestBody = productSubscriptionCreateRequestBody, authorization = authorization, productSubscriptionCreate = productSubscriptionCreate, sessionId = sessionId, productId = productId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as LuckyDaySubscriptionChangeResponse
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
     * To obtain the request config of the operation verifyProductSubscription
     *
     * @param productSubscriptionCreateRequestBody sale details and items
     * @param authorization access token
     * @param productSubscriptionCreate (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @return RequestConfig
     */
    fun verifyProductSubscriptionRequestConfig(productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody, authorization: kotlin.String, productSubscriptionCreate: kotlin.String?, sessionId: kotlin.String?, productId: kotlin.String?) : RequestConfig<ProductSubscriptionCreateRequestBody> {
        val localVariableBody = productSubscriptionCreateRequestBody
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A logged-out player has no token (empty): the order is verified without one.
        if (authorization.isNotEmpty()) localVariableHeaders["Authorization"] = authorization
        productSubscriptionCreate?.apply { localVariableHeaders["productSubscriptionCreate"] = productSubscriptionCreate }
        sessionId?.apply { localVariableHeaders["sessionId"] = sessionId }
        productId?.apply { localVariableHeaders["productId"] = productId }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/productSubscriptions/verify",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Verifies a product subscription without creating it
     * 
     * @param productSubscriptionCreateRequestBody sale details and items
     * @param authorization access token
     * @param productSubscriptionCreate (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @return ApiResponse<LuckyDaySubscriptionChangeResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun verifyProductSubscriptionWithHttpInfo(productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody, authorization: kotlin.String, productSubscriptionCreate: kotlin.String?, sessionId: kotlin.String?, productId: kotlin.String?) : ApiResponse<LuckyDaySubscriptionChangeResponse?> {
        val localVariableConfig = verifyProductSubscriptionRequestConfig(productSubscriptionCreateRequestBody = productSubscriptionCreateRequestBody, authorization = authorization, productSubscriptionCreate = productSubscriptionCreate, sessionId = sessionId, productId = productId)

        return request<ProductSubscriptionCreateRequestBody, LuckyDaySubscriptionChangeResponse>(
            localVariableConfig
        )
    }

    /**
     * Details of the product subscription of the player
     * 
     * @param authorization access token
     * @param subscriptionId (optional)
     * @param productType (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @param correlationId (optional)
     * @return SubscriptionDetailsResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun productSubscriptionDetails(authorization: kotlin.String, subscriptionId: kotlin.String? = null, productType: ProductType? = null, sessionId: kotlin.String? = null, productId: kotlin.String? = null, correlationId: kotlin.String? = null) : SubscriptionDetailsResponse {
        val localVarResponse = productSubscriptionDetailsWithHttpInfo(authorization = authorization, subscriptionId = subscriptionId, productType = productType, sessionId = sessionId, productId = productId, correlationId = correlationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as SubscriptionDetailsResponse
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
     * To obtain the request config of the operation productSubscriptionDetails
     *
     * @param authorization access token
     * @param subscriptionId (optional)
     * @param productType (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @param correlationId (optional)
     * @return RequestConfig
     */
    fun productSubscriptionDetailsRequestConfig(authorization: kotlin.String, subscriptionId: kotlin.String?, productType: ProductType?, sessionId: kotlin.String?, productId: kotlin.String?, correlationId: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        subscriptionId?.apply { localVariableQuery["subscriptionId"] = listOf(subscriptionId) }
        productType?.apply { localVariableQuery["productType"] = listOf(productType.toString()) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        sessionId?.apply { localVariableHeaders["sessionId"] = sessionId }
        productId?.apply { localVariableHeaders["productId"] = productId }
        correlationId?.apply { localVariableHeaders["correlationId"] = correlationId }
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/productSubscriptions/details",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Details of the product subscription of the player
     * 
     * @param authorization access token
     * @param subscriptionId (optional)
     * @param productType (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @param correlationId (optional)
     * @return ApiResponse<SubscriptionDetailsResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun productSubscriptionDetailsWithHttpInfo(authorization: kotlin.String, subscriptionId: kotlin.String?, productType: ProductType?, sessionId: kotlin.String?, productId: kotlin.String?, correlationId: kotlin.String?) : ApiResponse<SubscriptionDetailsResponse?> {
        val localVariableConfig = productSubscriptionDetailsRequestConfig(authorization = authorization, subscriptionId = subscriptionId, productType = productType, sessionId = sessionId, productId = productId, correlationId = correlationId)

        return request<Unit, SubscriptionDetailsResponse>(
            localVariableConfig
        )
    }

    /**
     * Per draw, whether the subscription takes part and is paid
     * 
     * @param drawIds the draws
     * @param authorization access token (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @param correlationId (optional)
     * @return SubscriptionParticipationAndPaymentStatusResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getParticipatingAndPaid(drawIds: kotlin.Array<kotlin.String>, authorization: kotlin.String? = null, sessionId: kotlin.String? = null, productId: kotlin.String? = null, correlationId: kotlin.String? = null) : SubscriptionParticipationAndPaymentStatusResponse {
        val localVarResponse = getParticipatingAndPaidWithHttpInfo(drawIds = drawIds, authorization = authorization, sessionId = sessionId, productId = productId, correlationId = correlationId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as SubscriptionParticipationAndPaymentStatusResponse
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
     * To obtain the request config of the operation getParticipatingAndPaid
     *
     * @param drawIds the draws
     * @param authorization access token (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @param correlationId (optional)
     * @return RequestConfig
     */
    fun getParticipatingAndPaidRequestConfig(drawIds: kotlin.Array<kotlin.String>, authorization: kotlin.String?, sessionId: kotlin.String?, productId: kotlin.String?, correlationId: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        localVariableQuery["drawIds"] = drawIds.toList()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = authorization }
        sessionId?.apply { localVariableHeaders["sessionId"] = sessionId }
        productId?.apply { localVariableHeaders["productId"] = productId }
        correlationId?.apply { localVariableHeaders["correlationId"] = correlationId }
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/productSubscriptions/participationAndPaymentStatus",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Per draw, whether the subscription takes part and is paid
     * 
     * @param drawIds the draws
     * @param authorization access token (optional)
     * @param sessionId (optional)
     * @param productId (optional)
     * @param correlationId (optional)
     * @return ApiResponse<SubscriptionParticipationAndPaymentStatusResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun getParticipatingAndPaidWithHttpInfo(drawIds: kotlin.Array<kotlin.String>, authorization: kotlin.String?, sessionId: kotlin.String?, productId: kotlin.String?, correlationId: kotlin.String?) : ApiResponse<SubscriptionParticipationAndPaymentStatusResponse?> {
        val localVariableConfig = getParticipatingAndPaidRequestConfig(drawIds = drawIds, authorization = authorization, sessionId = sessionId, productId = productId, correlationId = correlationId)

        return request<Unit, SubscriptionParticipationAndPaymentStatusResponse>(
            localVariableConfig
        )
    }

}
