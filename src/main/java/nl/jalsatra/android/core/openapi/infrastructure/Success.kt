/*
 * Carries a successful response's decoded data; statusCode defaults to -1 and headers to empty.
 */
package nl.jalsatra.android.core.openapi.infrastructure

class Success<T> (
        val data: T,
        override val statusCode: Int = -1,
        override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Success)
