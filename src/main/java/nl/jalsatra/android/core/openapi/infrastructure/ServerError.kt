package nl.jalsatra.android.core.openapi.infrastructure

/**
 * Provides an extension of ApiResponse and implements the server error response.
 */
class ServerError<T> : ApiResponse<T> {
    /**
     * Message and body are both optional; body stays untyped because an error payload need not
     * match T.
     */
    val message: String?

    val body: Any?

    override val statusCode: Int

    /**
     * Headers have no default and must always be given, unlike the other fields.
     */
    override val headers: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>

    /**
     * @param message the response message, may be null
     * @param body the response body, may be null
     * @param statusCode the status code, may be -1
     * @param headers the response headers
     */
    constructor(
            message: String? = null,
            body: Any? = null,
            statusCode: Int = -1,
            headers: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>
    ) : super(responseType = ResponseType.ServerError) {
        // StatusCode defaults to -1 when no HTTP status is known.
        this.message = message
        this.body = body
        this.statusCode = statusCode
        this.headers = headers
    }
}
