/*
 * Wraps a failed call's raw error body and HTTP status code in one unchecked exception. Each
 * companion factory pulls these two values from a Retrofit or generated-client exception, leaving
 * a field null when the source lacks it.
 */
package app.error2

import retrofit2.HttpException
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException

class ApiException(val errorBody: String?, val responseCode: Int?) : RuntimeException() {

    companion object {
        /**
         * The body is read with string(), which consumes it, so it can be read only once. A
         * missing response leaves both fields null.
         */
        fun from(httpException: HttpException): ApiException = with(httpException.response()) {
            val errorBody = this?.errorBody()?.string()
            ApiException(errorBody, this?.raw()?.code)
        }

        fun from(serverException: ServerException): ApiException = with(serverException.response) {
            // Only a ServerError carries a body. Any other response keeps the status code but sets
            // the body to null.
            when (this) {
                is ServerError<*> -> ApiException(this.body.toString(), serverException.statusCode)
                else -> ApiException(null, serverException.statusCode)
            }
        }

        fun from(clientException: ClientException): ApiException = with(clientException.response) {
            when (this) {
                is ClientError<*> -> ApiException(this.body.toString(), clientException.statusCode)
                else -> ApiException(null, clientException.statusCode)
            }
        }
    }

}
