/*
 * A ticket error that passes only a throwable and message to Error.
 */
package app.error

import app.error2.ErrorWithCode
import nl.jalsatra.android.core.error.Error

class TicketError(throwable: Throwable, message: String, type: ErrorWithCode.LoginErrorCode) :
    Error(throwable, message)
