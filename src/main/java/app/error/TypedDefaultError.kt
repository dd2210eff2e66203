/*
 * An error that passes only a throwable and message to Error.
 */
package app.error

import app.error2.ApiError
import nl.jalsatra.android.core.error.Error

class TypedDefaultError(throwable: Throwable, message: String, type: ApiError.ApiErrorCode) :
    Error(throwable, message)
