/*
 * An error that passes a throwable and message to Error with an empty title.
 */
package app.error

import app.error2.ApiError
import nl.jalsatra.android.core.error.Error

class TypedSimpleError(throwable: Throwable, message: String, type: ApiError.ApiErrorCode) :
    Error(throwable, message, "")
