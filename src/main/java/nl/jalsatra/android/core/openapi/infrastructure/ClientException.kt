package nl.jalsatra.android.core.openapi.infrastructure

/**
 * Thrown when the status code is in the client error range (4xx).
 */
open class ClientException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message)
