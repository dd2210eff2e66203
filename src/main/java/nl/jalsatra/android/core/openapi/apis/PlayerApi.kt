package nl.jalsatra.android.core.openapi.apis

import java.io.IOException
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.MultiValueMap
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.infrastructure.Success
import nl.jalsatra.android.core.openapi.models.MyDrawResults
import nl.jalsatra.android.core.openapi.models.MyProductOrderDetails
import nl.jalsatra.android.core.openapi.models.MyProductOrders
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * Every operation here sends the player token as a "playerToken" request header, never in the
 * query, and asks for JSON through the Accept header.
 */
class PlayerApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {

        @JvmStatic
        val defaultBasePath: String by lazy {
            // The system property overrides the base URL; it is read once, on first access,
            // because of the lazy delegate, so setting the property later has no effect on
            // defaultBasePath.
            System.getProperties().getProperty("nl.jalsatra.android.core.openapi.baseUrl", "http://localhost/game-experience/luckyday")
        }

    }

    /**
     * 
     * 
     * @param playerToken  
     * @param drawId  
     * @return MyDrawResults
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun listMyDrawResults(playerToken: kotlin.String, drawId: kotlin.String) : MyDrawResults {
        // Transport failures surface here as IOException before any status is examined.
        val localVarResponse = listMyDrawResultsWithHttpInfo(playerToken = playerToken, drawId = drawId)

        return when (localVarResponse.responseType) {
            // A Success whose data is null fails this cast with a NullPointerException-style
            // TypeCastException, since MyDrawResults is non-null; callers that must handle an
            // empty body should use listMyDrawResultsWithHttpInfo instead.
            ResponseType.Success -> (localVarResponse as Success<*>).data as MyDrawResults
            // The client surfaces 1xx and 3xx responses as errors instead of following or retrying
            // them.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // message may be null, so orEmpty keeps the text from reading "null"; the full
                // response goes into the exception so callers can inspect the body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation listMyDrawResults
     *
     * @param playerToken  
     * @param drawId  
     * @return RequestConfig
     */
    fun listMyDrawResultsRequestConfig(playerToken: kotlin.String, drawId: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        // drawId is always sent, even when empty, as the single value of the "drawId" query key.
        localVariableQuery["drawId"] = listOf(drawId)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/myDrawResults",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * 
     * 
     * @param playerToken  
     * @param drawId  
     * @return ApiResponse<MyDrawResults?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun listMyDrawResultsWithHttpInfo(playerToken: kotlin.String, drawId: kotlin.String) : ApiResponse<MyDrawResults?> {
        val localVariableConfig = listMyDrawResultsRequestConfig(playerToken = playerToken, drawId = drawId)

        // Unit is the request body type, since this GET sends no body; MyDrawResults is the type
        // the response body is parsed into.
        return request<Unit, MyDrawResults>(
            localVariableConfig
        )
    }

    /**
     * 
     * 
     * @param playerToken  
     * @param dateFrom  (optional)
     * @param dateTo  (optional)
     * @param timeFrom  (optional)
     * @param timeTo  (optional)
     * @param pageSize  (optional, default to 20)
     * @param pageId  (optional)
     * @return MyProductOrders
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun listMyProductOrders(playerToken: kotlin.String, dateFrom: org.threeten.bp.LocalDate? = null, dateTo: org.threeten.bp.LocalDate? = null, timeFrom: kotlin.String? = null, timeTo: kotlin.String? = null, pageSize: kotlin.Int? = 20, pageId: kotlin.String? = null) : MyProductOrders {
        val localVarResponse = listMyProductOrdersWithHttpInfo(playerToken = playerToken, dateFrom = dateFrom, dateTo = dateTo, timeFrom = timeFrom, timeTo = timeTo, pageSize = pageSize, pageId = pageId)

        return when (localVarResponse.responseType) {
            // Same non-null cast rule as listMyDrawResults: a Success with no body fails here
            // rather than returning null.
            ResponseType.Success -> (localVarResponse as Success<*>).data as MyProductOrders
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
     * To obtain the request config of the operation listMyProductOrders
     *
     * @param playerToken  
     * @param dateFrom  (optional)
     * @param dateTo  (optional)
     * @param timeFrom  (optional)
     * @param timeTo  (optional)
     * @param pageSize  (optional)
     * @param pageId  (optional)
     * @return RequestConfig
     */
    fun listMyProductOrdersRequestConfig(playerToken: kotlin.String, dateFrom: org.threeten.bp.LocalDate?, dateTo: org.threeten.bp.LocalDate?, timeFrom: kotlin.String?, timeTo: kotlin.String?, pageSize: kotlin.Int?, pageId: kotlin.String?) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        // Moshi writes a LocalDate as a quoted JSON string, so the quotes are stripped to leave
        // the bare date text as the query value; a null dateFrom adds no "dateFrom" key at all.
        dateFrom?.apply { localVariableQuery["dateFrom"] = listOf(Serializer.moshi.adapter(LocalDate::class.java).toJson(dateFrom).replace("\"", "")) }
        dateTo?.apply { localVariableQuery["dateTo"] = listOf(Serializer.moshi.adapter(LocalDate::class.java).toJson(dateTo).replace("\"", "")) }
        // timeFrom and timeTo pass through verbatim, with no format check, so the caller must
        // already hold the text the server expects.
        timeFrom?.apply { localVariableQuery["timeFrom"] = listOf(timeFrom) }
        timeTo?.apply { localVariableQuery["timeTo"] = listOf(timeTo) }
        // An Int becomes plain decimal text, for example 20 becomes "20"; zero or negative values
        // are sent unchanged.
        pageSize?.apply { localVariableQuery["pageSize"] = listOf(pageSize.toString()) }
        // pageId is an opaque cursor passed back as given; leaving it null asks for the first
        // page.
        pageId?.apply { localVariableQuery["pageId"] = listOf(pageId) }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/myProductOrders",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * 
     * 
     * @param playerToken  
     * @param dateFrom  (optional)
     * @param dateTo  (optional)
     * @param timeFrom  (optional)
     * @param timeTo  (optional)
     * @param pageSize  (optional)
     * @param pageId  (optional)
     * @return ApiResponse<MyProductOrders?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun listMyProductOrdersWithHttpInfo(playerToken: kotlin.String, dateFrom: org.threeten.bp.LocalDate?, dateTo: org.threeten.bp.LocalDate?, timeFrom: kotlin.String?, timeTo: kotlin.String?, pageSize: kotlin.Int?, pageId: kotlin.String?) : ApiResponse<MyProductOrders?> {
        // Null optional values must still be passed explicitly because this overload has no
        // defaults.
        val localVariableConfig = listMyProductOrdersRequestConfig(playerToken = playerToken, dateFrom = dateFrom, dateTo = dateTo, timeFrom = timeFrom, timeTo = timeTo, pageSize = pageSize, pageId = pageId)

        return request<Unit, MyProductOrders>(
            localVariableConfig
        )
    }

    /**
     * 
     * 
     * @param productOrderId  
     * @param playerToken  
     * @return MyProductOrderDetails
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun myProductOrderDetails(productOrderId: kotlin.String, playerToken: kotlin.String) : MyProductOrderDetails {
        val localVarResponse = myProductOrderDetailsWithHttpInfo(productOrderId = productOrderId, playerToken = playerToken)

        return when (localVarResponse.responseType) {
            // Same non-null cast rule as the other operations applies to MyProductOrderDetails.
            ResponseType.Success -> (localVarResponse as Success<*>).data as MyProductOrderDetails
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
     * To obtain the request config of the operation myProductOrderDetails
     *
     * @param productOrderId  
     * @param playerToken  
     * @return RequestConfig
     */
    fun myProductOrderDetailsRequestConfig(productOrderId: kotlin.String, playerToken: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        // The order id travels as a query parameter, not as a path segment, so encodeURIComponent
        // is not used for it.
        localVariableQuery["productOrderId"] = listOf(productOrderId)

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["playerToken"] = playerToken
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/myProductOrderDetails",
            query = localVariableQuery,
            body = localVariableBody,
            headers = localVariableHeaders
        )
    }

    /**
     * 
     * 
     * @param productOrderId  
     * @param playerToken  
     * @return ApiResponse<MyProductOrderDetails?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun myProductOrderDetailsWithHttpInfo(productOrderId: kotlin.String, playerToken: kotlin.String) : ApiResponse<MyProductOrderDetails?> {
        val localVariableConfig = myProductOrderDetailsRequestConfig(productOrderId = productOrderId, playerToken = playerToken)

        // As with the other operations, the typed call leaves status handling to the caller; only
        // the non-WithHttpInfo method turns error statuses into exceptions.
        return request<Unit, MyProductOrderDetails>(
            localVariableConfig
        )
    }

    /**
     * Percent-encodes one value as a single path segment by building a throwaway URL with OkHttp
     * and reading the first encoded segment back; the scheme and host only make the URL valid and
     * never leave this method.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String) : kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
