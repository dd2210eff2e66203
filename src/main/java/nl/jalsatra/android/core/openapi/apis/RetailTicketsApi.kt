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
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderResults
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Retail (paper) tickets of the game: add a scanned ticket to the player or anonymous user, remove
 * or associate it, and the draw results and winnings of the tickets. The anonymous user travels
 * as the "anonymousUserId" header, a player token as "playerToken" or as "Authorization" (Bearer).
 */
class RetailTicketsApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access; the system property overrides the localhost default.
            System.getProperties().getProperty(ApiClient.baseUrlKey, "http://localhost/game-experience/luckyday")
        }

    }

    /**
     * Adds a scanned retail ticket
     * 
     * @param retailTicketAddRequest the barcode of the ticket
     * @param anonymousUserId anonymous user (optional)
     * @param playerToken player token (optional)
     * @return ProductOrderResults
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun retailTicketAdd(retailTicketAddRequest: RetailTicketAddRequest, anonymousUserId: UUID? = null, playerToken: kotlin.String? = null) : ProductOrderResults {
        val localVarResponse = retailTicketAddWithHttpInfo(retailTicketAddRequest = retailTicketAddRequest, anonymousUserId = anonymousUserId, playerToken = playerToken)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderResults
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
     * To obtain the request config of the operation retailTicketAdd
     *
     * @param retailTicketAddRequest the barcode of the ticket
     * @param anonymousUserId anonymous user (optional)
     * @param playerToken player token (optional)
     * @return RequestConfig
     */
    fun retailTicketAddRequestConfig(retailTicketAddRequest: RetailTicketAddRequest, anonymousUserId: UUID?, playerToken: kotlin.String?) : RequestConfig<RetailTicketAddRequest> {
        val localVariableBody = retailTicketAddRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        anonymousUserId?.apply { localVariableHeaders["anonymousUserId"] = anonymousUserId.toString() }
        playerToken?.apply { localVariableHeaders["playerToken"] = playerToken }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/retailTickets",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Adds a scanned retail ticket
     * 
     * @param retailTicketAddRequest the barcode of the ticket
     * @param anonymousUserId anonymous user (optional)
     * @param playerToken player token (optional)
     * @return ApiResponse<ProductOrderResults?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun retailTicketAddWithHttpInfo(retailTicketAddRequest: RetailTicketAddRequest, anonymousUserId: UUID?, playerToken: kotlin.String?) : ApiResponse<ProductOrderResults?> {
        val localVariableConfig = retailTicketAddRequestConfig(retailTicketAddRequest = retailTicketAddRequest, anonymousUserId = anonymousUserId, playerToken = playerToken)

        return request<RetailTicketAddRequest, ProductOrderResults>(
            localVariableConfig
        )
    }

    /**
     * Removes a retail ticket
     * 
     * @param retailTicketId the ticket
     * @param anonymousUserId anonymous user (optional)
     * @param authorization Bearer player token (optional)
     * @return kotlin.Boolean
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun retailTicketRemove(retailTicketId: UUID, anonymousUserId: UUID? = null, authorization: kotlin.String? = null) : kotlin.Boolean {
        val localVarResponse = retailTicketRemoveWithHttpInfo(retailTicketId = retailTicketId, anonymousUserId = anonymousUserId, authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.Boolean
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
     * To obtain the request config of the operation retailTicketRemove
     *
     * @param retailTicketId the ticket
     * @param anonymousUserId anonymous user (optional)
     * @param authorization Bearer player token (optional)
     * @return RequestConfig
     */
    fun retailTicketRemoveRequestConfig(retailTicketId: UUID, anonymousUserId: UUID?, authorization: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        anonymousUserId?.apply { localVariableHeaders["anonymousUserId"] = anonymousUserId.toString() }
        authorization?.apply { localVariableHeaders["Authorization"] = authorization }
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/retailTickets/{retailTicketId}".replace("{" + "retailTicketId" + "}", encodeURIComponent(retailTicketId.toString())),
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Removes a retail ticket
     * 
     * @param retailTicketId the ticket
     * @param anonymousUserId anonymous user (optional)
     * @param authorization Bearer player token (optional)
     * @return ApiResponse<kotlin.Boolean?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun retailTicketRemoveWithHttpInfo(retailTicketId: UUID, anonymousUserId: UUID?, authorization: kotlin.String?) : ApiResponse<kotlin.Boolean?> {
        val localVariableConfig = retailTicketRemoveRequestConfig(retailTicketId = retailTicketId, anonymousUserId = anonymousUserId, authorization = authorization)

        return request<Unit, kotlin.Boolean>(
            localVariableConfig
        )
    }

    /**
     * Deletes a retail ticket by its code
     * 
     * @param retailTicketId the ticket (optional)
     * @param ticketCode the code of the ticket
     * @param retailTicketDeleteRequest
     * @return Unit
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun retailTicketDelete(retailTicketId: UUID?, ticketCode: kotlin.String, retailTicketDeleteRequest: RetailTicketDeleteRequest) {
        val localVarResponse = retailTicketDeleteWithHttpInfo(retailTicketId = retailTicketId, ticketCode = ticketCode, retailTicketDeleteRequest = retailTicketDeleteRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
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
     * To obtain the request config of the operation retailTicketDelete
     *
     * @param retailTicketId the ticket (optional)
     * @param ticketCode the code of the ticket
     * @param retailTicketDeleteRequest
     * @return RequestConfig
     */
    fun retailTicketDeleteRequestConfig(retailTicketId: UUID?, ticketCode: kotlin.String, retailTicketDeleteRequest: RetailTicketDeleteRequest) : RequestConfig<RetailTicketDeleteRequest> {
        val localVariableBody = retailTicketDeleteRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        retailTicketId?.apply { localVariableQuery["retailTicketId"] = listOf(retailTicketId.toString()) }
        localVariableQuery["ticketCode"] = listOf(ticketCode)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/retailTickets/delete",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Deletes a retail ticket by its code
     * 
     * @param retailTicketId the ticket (optional)
     * @param ticketCode the code of the ticket
     * @param retailTicketDeleteRequest
     * @return ApiResponse<Unit?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun retailTicketDeleteWithHttpInfo(retailTicketId: UUID?, ticketCode: kotlin.String, retailTicketDeleteRequest: RetailTicketDeleteRequest) : ApiResponse<Unit?> {
        val localVariableConfig = retailTicketDeleteRequestConfig(retailTicketId = retailTicketId, ticketCode = ticketCode, retailTicketDeleteRequest = retailTicketDeleteRequest)

        return request<RetailTicketDeleteRequest, Unit>(
            localVariableConfig
        )
    }

    /**
     * Moves the retail tickets of an anonymous user to the player
     * 
     * @param retailTicketAssociateRequest the anonymous user
     * @param authorization Bearer player token (optional)
     * @return kotlin.Int
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun retailTicketAssociate(retailTicketAssociateRequest: RetailTicketAssociateRequest, authorization: kotlin.String? = null) : kotlin.Int {
        val localVarResponse = retailTicketAssociateWithHttpInfo(retailTicketAssociateRequest = retailTicketAssociateRequest, authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.Int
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
     * To obtain the request config of the operation retailTicketAssociate
     *
     * @param retailTicketAssociateRequest the anonymous user
     * @param authorization Bearer player token (optional)
     * @return RequestConfig
     */
    fun retailTicketAssociateRequestConfig(retailTicketAssociateRequest: RetailTicketAssociateRequest, authorization: kotlin.String?) : RequestConfig<RetailTicketAssociateRequest> {
        val localVariableBody = retailTicketAssociateRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = authorization }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/retailTickets/associate",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Moves the retail tickets of an anonymous user to the player
     * 
     * @param retailTicketAssociateRequest the anonymous user
     * @param authorization Bearer player token (optional)
     * @return ApiResponse<kotlin.Int?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun retailTicketAssociateWithHttpInfo(retailTicketAssociateRequest: RetailTicketAssociateRequest, authorization: kotlin.String?) : ApiResponse<kotlin.Int?> {
        val localVariableConfig = retailTicketAssociateRequestConfig(retailTicketAssociateRequest = retailTicketAssociateRequest, authorization = authorization)

        return request<RetailTicketAssociateRequest, kotlin.Int>(
            localVariableConfig
        )
    }

    /**
     * Associates one retail ticket with an anonymous user
     * 
     * @param retailTicketId the ticket
     * @param retailTicketAssociateRequest the anonymous user
     * @return kotlin.Int
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun retailTicketAssociate(retailTicketId: kotlin.String, retailTicketAssociateRequest: RetailTicketAssociateRequest) : kotlin.Int {
        val localVarResponse = retailTicketAssociateWithHttpInfo(retailTicketId = retailTicketId, retailTicketAssociateRequest = retailTicketAssociateRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.Int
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
     * To obtain the request config of the operation retailTicketAssociate
     *
     * @param retailTicketId the ticket
     * @param retailTicketAssociateRequest the anonymous user
     * @return RequestConfig
     */
    fun retailTicketAssociateRequestConfig(retailTicketId: kotlin.String, retailTicketAssociateRequest: RetailTicketAssociateRequest) : RequestConfig<RetailTicketAssociateRequest> {
        val localVariableBody = retailTicketAssociateRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/retailTickets/{retailTicketId}/associate".replace("{" + "retailTicketId" + "}", encodeURIComponent(retailTicketId)),
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Associates one retail ticket with an anonymous user
     * 
     * @param retailTicketId the ticket
     * @param retailTicketAssociateRequest the anonymous user
     * @return ApiResponse<kotlin.Int?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun retailTicketAssociateWithHttpInfo(retailTicketId: kotlin.String, retailTicketAssociateRequest: RetailTicketAssociateRequest) : ApiResponse<kotlin.Int?> {
        val localVariableConfig = retailTicketAssociateRequestConfig(retailTicketId = retailTicketId, retailTicketAssociateRequest = retailTicketAssociateRequest)

        return request<RetailTicketAssociateRequest, kotlin.Int>(
            localVariableConfig
        )
    }

    /**
     * Results and winnings of the retail tickets of an anonymous user for a draw
     * 
     * @param drawId the draw
     * @param anonymousUserId anonymous user
     * @return ProductOrderResults
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getRetailWinningsResults(drawId: kotlin.String, anonymousUserId: UUID) : ProductOrderResults {
        val localVarResponse = getRetailWinningsResultsWithHttpInfo(drawId = drawId, anonymousUserId = anonymousUserId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderResults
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
     * To obtain the request config of the operation getRetailWinningsResults
     *
     * @param drawId the draw
     * @param anonymousUserId anonymous user
     * @return RequestConfig
     */
    fun getRetailWinningsResultsRequestConfig(drawId: kotlin.String, anonymousUserId: UUID) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        localVariableQuery["drawId"] = listOf(drawId)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["anonymousUserId"] = anonymousUserId.toString()
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/retailWinningsResults",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Results and winnings of the retail tickets of an anonymous user for a draw
     * 
     * @param drawId the draw
     * @param anonymousUserId anonymous user
     * @return ApiResponse<ProductOrderResults?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun getRetailWinningsResultsWithHttpInfo(drawId: kotlin.String, anonymousUserId: UUID) : ApiResponse<ProductOrderResults?> {
        val localVariableConfig = getRetailWinningsResultsRequestConfig(drawId = drawId, anonymousUserId = anonymousUserId)

        return request<Unit, ProductOrderResults>(
            localVariableConfig
        )
    }

    /**
     * Results and winnings of the product orders of a player for a draw
     * 
     * @param drawId the draw
     * @param authorization Bearer player token
     * @return ProductOrderResults
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getProductOrdersResult(drawId: kotlin.String, authorization: kotlin.String) : ProductOrderResults {
        val localVarResponse = getProductOrdersResultWithHttpInfo(drawId = drawId, authorization = authorization)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ProductOrderResults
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
     * To obtain the request config of the operation getProductOrdersResult
     *
     * @param drawId the draw
     * @param authorization Bearer player token
     * @return RequestConfig
     */
    fun getProductOrdersResultRequestConfig(drawId: kotlin.String, authorization: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        localVariableQuery["drawId"] = listOf(drawId)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/productOrdersResult",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Results and winnings of the product orders of a player for a draw
     * 
     * @param drawId the draw
     * @param authorization Bearer player token
     * @return ApiResponse<ProductOrderResults?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun getProductOrdersResultWithHttpInfo(drawId: kotlin.String, authorization: kotlin.String) : ApiResponse<ProductOrderResults?> {
        val localVariableConfig = getProductOrdersResultRequestConfig(drawId = drawId, authorization = authorization)

        return request<Unit, ProductOrderResults>(
            localVariableConfig
        )
    }

    /**
     * Draw results of the retail tickets of a player or anonymous user
     * 
     * @param drawId the draw
     * @param authorization Bearer player token (optional)
     * @param anonymousUserId anonymous user (optional)
     * @return MyCombinedRetailDrawResultsResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun myRetailDrawResults(drawId: kotlin.String, authorization: kotlin.String? = null, anonymousUserId: UUID? = null) : MyCombinedRetailDrawResultsResponse {
        val localVarResponse = myRetailDrawResultsWithHttpInfo(drawId = drawId, authorization = authorization, anonymousUserId = anonymousUserId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MyCombinedRetailDrawResultsResponse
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
     * To obtain the request config of the operation myRetailDrawResults
     *
     * @param drawId the draw
     * @param authorization Bearer player token (optional)
     * @param anonymousUserId anonymous user (optional)
     * @return RequestConfig
     */
    fun myRetailDrawResultsRequestConfig(drawId: kotlin.String, authorization: kotlin.String?, anonymousUserId: UUID?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        localVariableQuery["drawId"] = listOf(drawId)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = authorization }
        anonymousUserId?.apply { localVariableHeaders["anonymousUserId"] = anonymousUserId.toString() }
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/myRetailDrawResults",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Draw results of the retail tickets of a player or anonymous user
     * 
     * @param drawId the draw
     * @param authorization Bearer player token (optional)
     * @param anonymousUserId anonymous user (optional)
     * @return ApiResponse<MyCombinedRetailDrawResultsResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun myRetailDrawResultsWithHttpInfo(drawId: kotlin.String, authorization: kotlin.String?, anonymousUserId: UUID?) : ApiResponse<MyCombinedRetailDrawResultsResponse?> {
        val localVariableConfig = myRetailDrawResultsRequestConfig(drawId = drawId, authorization = authorization, anonymousUserId = anonymousUserId)

        return request<Unit, MyCombinedRetailDrawResultsResponse>(
            localVariableConfig
        )
    }

    /**
     * Draw results of the online and retail tickets of a player
     * 
     * @param playerToken player token
     * @param drawId the draw
     * @return MyCombinedRetailDrawResultsResponse
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun myCombinedRetailDrawResults(playerToken: kotlin.String, drawId: kotlin.String) : MyCombinedRetailDrawResultsResponse {
        val localVarResponse = myCombinedRetailDrawResultsWithHttpInfo(playerToken = playerToken, drawId = drawId)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MyCombinedRetailDrawResultsResponse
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
     * To obtain the request config of the operation myCombinedRetailDrawResults
     *
     * @param playerToken player token
     * @param drawId the draw
     * @return RequestConfig
     */
    fun myCombinedRetailDrawResultsRequestConfig(playerToken: kotlin.String, drawId: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        localVariableQuery["drawId"] = listOf(drawId)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/myCombinedRetailDrawResults",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * Draw results of the online and retail tickets of a player
     * 
     * @param playerToken player token
     * @param drawId the draw
     * @return ApiResponse<MyCombinedRetailDrawResultsResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun myCombinedRetailDrawResultsWithHttpInfo(playerToken: kotlin.String, drawId: kotlin.String) : ApiResponse<MyCombinedRetailDrawResultsResponse?> {
        val localVariableConfig = myCombinedRetailDrawResultsRequestConfig(playerToken = playerToken, drawId = drawId)

        return request<Unit, MyCombinedRetailDrawResultsResponse>(
            localVariableConfig
        )
    }

    /**
     * Percent-encodes one value as a single path segment.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String) : kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
