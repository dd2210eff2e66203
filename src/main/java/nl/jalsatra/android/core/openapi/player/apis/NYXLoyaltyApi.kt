/*
 * A blocking HTTP client for three loyalty endpoints: listing a player's loyalty transactions,
 * reading the current balance, and spending loyalty. Each operation has three layers. A
 * RequestConfig builder assembles the method, path, query, headers and body. A WithHttpInfo method
 * passes that config to the inherited request function and returns the wrapped ApiResponse. A
 * plain method unwraps the success data or turns every other response type into an exception.
 * Every call sends the caller's playerToken as a request header, and all paths are resolved
 * against the base path given to ApiClient.
 */
package nl.jalsatra.android.core.openapi.player.apis

import com.squareup.moshi.Json
import java.io.IOException
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiResponse
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ResponseType
import nl.jalsatra.android.core.openapi.player.infrastructure.Serializer
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.infrastructure.Success
import nl.jalsatra.android.core.openapi.player.infrastructure.toMultiValue
import nl.jalsatra.android.core.openapi.player.models.LoyaltyBalances
import nl.jalsatra.android.core.openapi.player.models.LoyaltySpend
import nl.jalsatra.android.core.openapi.player.models.LoyaltySpendRequest
import nl.jalsatra.android.core.openapi.player.models.LoyaltyTransactions
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * Both constructor arguments have defaults. Passing your own OkHttpClient or base path affects
 * only this instance; the companion value is used only when none is given.
 */
class NYXLoyaltyApi(
    basePath: kotlin.String = NYXLoyaltyApi.Companion.defaultBasePath,
    client: OkHttpClient = ApiClient.Companion.defaultClient,
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: kotlin.String by lazy {
            System.getProperties().getProperty(ApiClient.baseUrlKey, "http://localhost")
        }
    }

    /**
     * Each constant's value and its Json name repeat the constant name, so JSON and plain-string
     * forms yield the same text.
     */
    enum class Types_listLoyaltyTransactions(val value: kotlin.String) {
        @Json(name = "LOYALTY_AWARD_RETAIL_WAGER") LOYALTY_AWARD_RETAIL_WAGER("LOYALTY_AWARD_RETAIL_WAGER"),
        @Json(name = "LOYALTY_AWARD_ONLINE_WAGER") LOYALTY_AWARD_ONLINE_WAGER("LOYALTY_AWARD_ONLINE_WAGER"),
        @Json(name = "LOYALTY_AWARD_CANCEL") LOYALTY_AWARD_CANCEL("LOYALTY_AWARD_CANCEL"),
        @Json(name = "LOYALTY_AWARD_CAMPAIGN") LOYALTY_AWARD_CAMPAIGN("LOYALTY_AWARD_CAMPAIGN"),
        @Json(name = "CORRECTION") CORRECTION("CORRECTION"),
        @Json(name = "SPEND") SPEND("SPEND"),
    }

    // Percent-encodes a single path segment
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Loyalty Transactions
     * @return LoyaltyTransactions
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun listLoyaltyTransactions(playerToken: kotlin.String, types: kotlin.collections.List<Types_listLoyaltyTransactions>? = null, dateFrom: LocalDate? = null, dateTo: LocalDate? = null, timeFrom: kotlin.String? = null, timeTo: kotlin.String? = null, pageId: kotlin.String? = null, pageSize: kotlin.Int? = 100) : LoyaltyTransactions {
        // Delegates to the WithHttpInfo variant with the same arguments, including the pageSize
        // default of 100 when the caller omits it.
        val localVarResponse = listLoyaltyTransactionsWithHttpInfo(playerToken = playerToken, types = types, dateFrom = dateFrom, dateTo = dateTo, timeFrom = timeFrom, timeTo = timeTo, pageId = pageId, pageSize = pageSize)

        // The when covers every ResponseType, so each outcome either returns or throws. A Success
        // whose data is null still fails here, because the cast is to a non-null type.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as LoyaltyTransactions
            // Informational and redirection responses are not followed or retried; they surface as
            // UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message has the form "Client error : 404 " plus the server message, with a
                // trailing space when that message is null because of orEmpty. The full response
                // is attached so callers can inspect the error body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // This mirrors the client-error branch, using ServerException for server error
                // responses.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation listLoyaltyTransactions
     *
     * @return RequestConfig
     */
    fun listLoyaltyTransactionsRequestConfig(playerToken: kotlin.String, types: kotlin.collections.List<Types_listLoyaltyTransactions>?, dateFrom: LocalDate?, dateTo: LocalDate?, timeFrom: kotlin.String?, timeTo: kotlin.String?, pageId: kotlin.String?, pageSize: kotlin.Int?) : RequestConfig<Unit> {
        // GET carries no body, which is why the config is typed RequestConfig<Unit>.
        val localVariableBody = null
        // A key is added only when its argument is non-null, so omitted filters are left out of
        // the URL. An empty types list is not null, so it still adds a "types" entry.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>().apply {
            // The types list is copied and passed to toMultiValue with the "multi" collection
            // format, keeping each type as a separate value under the same key.
            if (types != null) { put("types", toMultiValue(types.toList(), "multi")) }
            // The date goes through the shared Moshi adapter so the query uses the same text form
            // as JSON bodies. The surrounding quotes that toJson emits for a JSON string are then
            // stripped.
            if (dateFrom != null) { put("dateFrom", listOf(Serializer.moshi.adapter(org.threeten.bp.LocalDate::class.java).toJson(dateFrom).replace("\"", ""))) }
            if (dateTo != null) { put("dateTo", listOf(Serializer.moshi.adapter(org.threeten.bp.LocalDate::class.java).toJson(dateTo).replace("\"", ""))) }
            // Time bounds are sent exactly as given; no format is checked on the client side.
            if (timeFrom != null) { put("timeFrom", listOf(timeFrom.toString())) }
            if (timeTo != null) { put("timeTo", listOf(timeTo.toString())) }
            if (pageId != null) { put("pageId", listOf(pageId.toString())) }
            // This config has no pageSize default of its own. Only the plain
            // listLoyaltyTransactions supplies 100, so callers of the WithHttpInfo or config
            // methods get no pageSize unless they pass one.
            if (pageSize != null) { put("pageSize", listOf(pageSize.toString())) }
        }
        // The player token travels as a header named playerToken, never in the query. Accept asks
        // for JSON so the response can be deserialized.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
                    "playerToken" to playerToken.toString(),
                    "Accept" to "application/json"
        )
        
        // The path is relative and is joined to this instance's basePath by ApiClient.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/loyaltyTransactions",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * Loyalty Transactions
     * @return ApiResponse<LoyaltyTransactions?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun listLoyaltyTransactionsWithHttpInfo(playerToken: kotlin.String, types: kotlin.collections.List<Types_listLoyaltyTransactions>?, dateFrom: LocalDate?, dateTo: LocalDate?, timeFrom: kotlin.String?, timeTo: kotlin.String?, pageId: kotlin.String?, pageSize: kotlin.Int?) : ApiResponse<LoyaltyTransactions?> {
        // Building the config is kept separate so callers can inspect or alter a request before
        // sending it.
        val localVariableConfig = listLoyaltyTransactionsRequestConfig(playerToken = playerToken, types = types, dateFrom = dateFrom, dateTo = dateTo, timeFrom = timeFrom, timeTo = timeTo, pageId = pageId, pageSize = pageSize)

        // The type arguments give a Unit request body and a nullable LoyaltyTransactions response.
        // The inherited request performs the call and deserialization and classifies the result
        // into a ResponseType.
        return request<Unit, LoyaltyTransactions?>(
            config = localVariableConfig
        )
    }

    /**
     * current loyalty balance
     * The current total loyalty balance for the current player
     * @return LoyaltyBalances
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun loyaltyBalance(playerToken: kotlin.String) : LoyaltyBalances {
        // This follows the same unwrap-or-throw pattern as listLoyaltyTransactions, but with only
        // the player token as input.
        val localVarResponse = loyaltyBalanceWithHttpInfo(playerToken = playerToken)

        // As above, a success with null data fails on the non-null cast instead of returning null.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as LoyaltyBalances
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
     * To obtain the request config of the operation loyaltyBalance
     *
     * @return RequestConfig
     */
    fun loyaltyBalanceRequestConfig(playerToken: kotlin.String) : RequestConfig<Unit> {
        val localVariableBody = null
        // The endpoint takes no query parameters, but an empty map is still passed so
        // RequestConfig always receives one.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
                    "playerToken" to playerToken.toString(),
                    "Accept" to "application/json"
        )
        
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/loyaltyBalance",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * current loyalty balance
     * The current total loyalty balance for the current player
     * @return ApiResponse<LoyaltyBalances?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun loyaltyBalanceWithHttpInfo(playerToken: kotlin.String) : ApiResponse<LoyaltyBalances?> {
        // Config building and sending are split the same way as for the other operations.
        val localVariableConfig = loyaltyBalanceRequestConfig(playerToken = playerToken)

        // No request body is sent, and the response is deserialized as a nullable LoyaltyBalances.
        return request<Unit, LoyaltyBalances?>(
            config = localVariableConfig
        )
    }

    /**
     * spend player loyalty
     * @param loyaltySpendRequest  (optional)
     * @return LoyaltySpend
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun spendLoyalty(playerToken: kotlin.String, loyaltySpendRequest: LoyaltySpendRequest? = null) : LoyaltySpend {
        // loyaltySpendRequest may be null; it is passed through unchanged as the POST body.
        val localVarResponse = spendLoyaltyWithHttpInfo(playerToken = playerToken, loyaltySpendRequest = loyaltySpendRequest)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as LoyaltySpend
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
     * To obtain the request config of the operation spendLoyalty
     *
     * @param loyaltySpendRequest  (optional)
     * @return RequestConfig
     */
    fun spendLoyaltyRequestConfig(playerToken: kotlin.String, loyaltySpendRequest: LoyaltySpendRequest?) : RequestConfig<LoyaltySpendRequest?> {
        // The body is whatever the caller supplied, including null; nothing here validates or
        // defaults its fields.
        val localVariableBody: LoyaltySpendRequest? = loyaltySpendRequest
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        // Content-Type is declared as JSON because this is the only operation that sends a body.
        // It is set even when the body is null.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
                    "playerToken" to playerToken.toString(),
                    "Content-Type" to "application/json"
        )
        // Accept is added after construction, so the final headers are playerToken, Content-Type
        // and Accept.
        localVariableHeaders["Accept"] = "application/json"
        
        // Unlike the two GET operations, this one uses POST, so the config is typed by the request
        // body rather than Unit.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/loyaltySpend",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * spend player loyalty
     * @param loyaltySpendRequest  (optional)
     * @return ApiResponse<LoyaltySpend?>
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun spendLoyaltyWithHttpInfo(playerToken: kotlin.String, loyaltySpendRequest: LoyaltySpendRequest?) : ApiResponse<LoyaltySpend?> {
        val localVariableConfig = spendLoyaltyRequestConfig(playerToken = playerToken, loyaltySpendRequest = loyaltySpendRequest)

        // Both type arguments are nullable. The plain spendLoyalty then rejects a null success
        // payload through its non-null cast.
        return request<LoyaltySpendRequest?, LoyaltySpend?>(
            config = localVariableConfig
        )
    }
}
