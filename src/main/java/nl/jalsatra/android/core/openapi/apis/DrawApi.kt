/*
 * Wraps two GET endpoints of a draw-results HTTP service: draw results looked up by ID, and a
 * paginated, date-filtered list of draws. Each operation is split into three layers that call one
 * another in a fixed chain. The plain method calls the WithHttpInfo method, which calls the
 * RequestConfig builder and hands its config to the inherited request. The plain method then
 * unwraps a successful response or turns any other response type into an exception. Each call
 * builds fresh query and header maps, so calls share no request state beyond the base path and
 * client given to ApiClient.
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
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.infrastructure.Success
import nl.jalsatra.android.core.openapi.infrastructure.toMultiValue
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * Both constructor arguments have defaults, so DrawApi() targets the base path taken from the
 * system property and uses ApiClient's shared default OkHttpClient.
 */
class DrawApi(
    basePath: String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("nl.jalsatra.android.core.openapi.baseUrl", "http://localhost/game-experience/luckyday")
        }
    }

    /**
     * Returns list of draw results
     * 
     * @param drawIds Draws IDs array
     * @return kotlin.Array<DrawResult>
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun drawResults(drawIds: kotlin.Array<kotlin.String>): kotlin.Array<DrawResult> {
        val localVariableResponse = drawResultsWithHttpInfo(drawIds = drawIds)

        // The when covers every ResponseType, so it is exhaustive without an else branch; every
        // non-success branch throws.
        return when (localVariableResponse.responseType) {
            // This cast is unchecked: the element type of the array is not verified here, and the
            // cast relies on request having parsed the body as Array<DrawResult>.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as kotlin.Array<DrawResult>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // With a 404 status and a null message, the text becomes "Client error : 404 "
                // with a trailing space, because orEmpty() replaces null with an empty string. The
                // full response is attached to the exception for callers that need the body.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain request config of the @see drawResults operation.
     *
     * @see drawResults
     * @param drawIds Draws IDs array
     * @return RequestConfig
     */
    fun drawResultsRequestConfig(drawIds: kotlin.Array<kotlin.String>): RequestConfig<Unit> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                // The "multi" format passed to toMultiValue is the OpenAPI collection format that
                // repeats the key once per element. An empty drawIds array therefore adds an empty
                // value list under the key.
                put("drawIds", toMultiValue(drawIds.toList(), "multi"))
            }
        // The Accept header asks the server for JSON, which is the body format request is expected
        // to parse into the model types.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf("Accept" to "application/json")

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/drawResults",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = null
        )
    }

    /**
     * Returns list of draw results
     * 
     * @param drawIds Draws IDs array
     * @return ApiResponse<kotlin.Array<DrawResult>?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun drawResultsWithHttpInfo(drawIds: kotlin.Array<kotlin.String>): ApiResponse<kotlin.Array<DrawResult>?> {
        val localVariableConfig = drawResultsRequestConfig(drawIds = drawIds)

        // Unit is the request-body type, since this GET sends no body.
        return request<Unit, kotlin.Array<DrawResult>>(
            localVariableConfig
        )
    }

    /**
     * Returns paginated list of results
     * 
     * @param dateFrom  (optional) 
     * @param dateTo  (optional) 
     * @param page  (optional) (default to 0)
     * @param pageSize  (optional) (default to 100)
     * @param sort  (optional) (default to Sort_draws.ASC)
     * @return DrawsResponse
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun draws(dateFrom: LocalDate? = null, dateTo: LocalDate? = null, page: kotlin.Int? = 0, pageSize: kotlin.Int? = 100, sort: Sort_draws? = Sort_draws.ASC): DrawsResponse {
        // The defaults (page 0, pageSize 100, sort ASC) exist only on this method.
        // drawsWithHttpInfo and drawsRequestConfig require every argument to be passed explicitly.
        val localVariableResponse = drawsWithHttpInfo(dateFrom = dateFrom, dateTo = dateTo, page = page, pageSize = pageSize, sort = sort)

        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as DrawsResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<DrawsResponse>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<DrawsResponse>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain request config of the @see draws operation.
     *
     * @see draws
     * @param dateFrom  (optional) 
     * @param dateTo  (optional) 
     * @param page  (optional) 
     * @param pageSize  (optional) 
     * @param sort  (optional) 
     * @return RequestConfig
     */
    fun drawsRequestConfig(dateFrom: LocalDate?, dateTo: LocalDate?, page: kotlin.Int?, pageSize: kotlin.Int?, sort: Sort_draws?): RequestConfig<Unit> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                if (dateFrom != null) {
                    // Moshi's toJson renders a LocalDate as a JSON string literal wrapped in
                    // double quotes. Removing the quotes leaves the bare date text for the query
                    // string, so the date format is whatever the registered LocalDate adapter
                    // produces.
                    put("dateFrom", listOf(Serializer.moshi.adapter(LocalDate::class.java).toJson(dateFrom).replace("\"", "")))
                }
                if (dateTo != null) {
                    put("dateTo", listOf(Serializer.moshi.adapter(LocalDate::class.java).toJson(dateTo).replace("\"", "")))
                }
                // A null argument leaves the key out of the query entirely, so passing null for
                // page, pageSize or sort defers to the server's own default instead of sending an
                // empty value.
                if (page != null) {
                    put("page", listOf(page.toString()))
                }
                if (pageSize != null) {
                    put("pageSize", listOf(pageSize.toString()))
                }
                if (sort != null) {
                    // toString() on an enum returns the constant's name, not its value property.
                    // The two happen to match for ASC and DESC.
                    put("sort", listOf(sort.toString()))
                }
            }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf("Accept" to "application/json")

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/draws",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = null
        )
    }

    /**
     * Returns paginated list of results
     * 
     * @param dateFrom  (optional) 
     * @param dateTo  (optional) 
     * @param page  (optional) 
     * @param pageSize  (optional) 
     * @param sort  (optional) 
     * @return ApiResponse<DrawsResponse?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun drawsWithHttpInfo(dateFrom: LocalDate?, dateTo: LocalDate?, page: kotlin.Int?, pageSize: kotlin.Int?, sort: Sort_draws?): ApiResponse<DrawsResponse?> {
        val localVariableConfig = drawsRequestConfig(dateFrom = dateFrom, dateTo = dateTo, page = page, pageSize = pageSize, sort = sort)

        // Any non-2xx outcome is returned as an ApiResponse of the matching type rather than
        // thrown; only draws converts it into an exception.
        return request<Unit, DrawsResponse>(
            localVariableConfig
        )
    }

    /**
     * 
     * Values: ASC,DESC
     */
    enum class Sort_draws(val value: kotlin.String) {
        @Json(name = "ASC") ASC("ASC"),
        @Json(name = "DESC") DESC("DESC");
    }
}
