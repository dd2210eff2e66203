/*
 * A title-bearing error that keeps its errorType; a null message becomes an empty string.
 */
package app.error

import app.error2.ApiError
import nl.jalsatra.android.core.error.Error

class TypedError(
    throwable: Throwable,
    message: String?,
    title: String?,
    val errorType: ApiError.ApiErrorCode
) : Error(throwable, message ?: "", title)
