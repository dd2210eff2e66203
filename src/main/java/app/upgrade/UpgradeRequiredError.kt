/*
 * Error carrying an upgrade message and title over a fresh Exception.
 */
package app.upgrade

import nl.jalsatra.android.core.error.Error

class UpgradeRequiredError(
    message: String,
    title: String
) : Error(
    Exception(),
    message,
    title
)
