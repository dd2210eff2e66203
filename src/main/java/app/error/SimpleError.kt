/*
 * A plain error built from a throwable, message and optional title.
 */
package app.error

import nl.jalsatra.android.core.error.Error

class SimpleError(throwable: Throwable, message: String, title: String?) :
    Error(throwable, message, title)
