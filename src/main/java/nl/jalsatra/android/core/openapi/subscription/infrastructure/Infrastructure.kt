/*
 * Runs the subscription clients on the core openapi infrastructure. The ApiClient subclass only
 * adds its own base-URL property key, the type aliases give core request and response types names
 * in this package, and PartConfig and Serializer pass straight through to the core versions.
 */
package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import nl.jalsatra.android.core.openapi.infrastructure.Response

/*
 * The subscription clients share the core client's request handling and response types; the exceptions they
 * throw are their own classes.
 */
open class ApiClient(basePath: String, client: OkHttpClient = defaultClient) :
    nl.jalsatra.android.core.openapi.infrastructure.ApiClient(basePath, client) {
    companion object {
        /**
         * Name of the system property that DefaultApi.defaultBasePath reads to replace its
         * localhost default.
         */
        const val baseUrlKey = "nl.jalsatra.android.core.openapi.subscription.baseUrl"

        /**
         * A getter, not a stored value: every read returns whatever the core defaultClient returns
         * at that moment.
         */
        @JvmStatic
        val defaultClient: OkHttpClient get() = nl.jalsatra.android.core.openapi.infrastructure.ApiClient.defaultClient
    }
}

/**
 * These are aliases, not new types, so responses built by the core request method match
 * DefaultApi's when branches and casts unchanged.
 */
typealias ApiResponse<T> = nl.jalsatra.android.core.openapi.infrastructure.ApiResponse<T>
typealias ResponseType = nl.jalsatra.android.core.openapi.infrastructure.ResponseType
typealias Success<T> = nl.jalsatra.android.core.openapi.infrastructure.Success<T>
typealias ClientError<T> = nl.jalsatra.android.core.openapi.infrastructure.ClientError<T>
typealias ServerError<T> = nl.jalsatra.android.core.openapi.infrastructure.ServerError<T>
typealias RequestConfig<T> = nl.jalsatra.android.core.openapi.infrastructure.RequestConfig<T>
typealias RequestMethod = nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
typealias MultiValueMap = nl.jalsatra.android.core.openapi.infrastructure.MultiValueMap

class PartConfig<T>(
    headers: MutableMap<String, String> = mutableMapOf(),
    body: T? = null
) : nl.jalsatra.android.core.openapi.infrastructure.PartConfig<T>(headers, body)

object Serializer {
    @JvmStatic
    val moshi: Moshi get() = nl.jalsatra.android.core.openapi.infrastructure.Serializer.moshi
}

/**
 * statusCode is -1 when no code is given; DefaultApi passes the HTTP status and the whole
 * response.
 */
open class ClientException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message)

open class ServerException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message)
