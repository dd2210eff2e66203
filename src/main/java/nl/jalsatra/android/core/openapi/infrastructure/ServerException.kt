package nl.jalsatra.android.core.openapi.infrastructure

/**
 * Custom exception which is thrown when the status code is not in the success range.
 * @param statusCode the HTTP status code
 * @param response the response object
 */
open class ServerException : RuntimeException {
    val statusCode: Int
    val response: Response?

    constructor() : this(null, -1, null)

    /**
     * A statusCode of -1 means no HTTP status was supplied; response may be null.
     */
    constructor(
            message: String? = null,
            statusCode: Int = -1,
            response: Response? = null
    ) : super(message) {
        this.statusCode = statusCode
        this.response = response
    }

    companion object {
        /**
         * Fixed serialVersionUID keeps the serialized form of this exception stable.
         */
        private const val serialVersionUID = 456L
    }
}
