/*
 * Exposes the app locale as a static Java field, taken from AppLocale.LOCALE.
 */
package app.component

import java.util.Locale

/** Build-wide constants. */
object Constants {
    @JvmField
    val APP_LOCALE: Locale = AppLocale.LOCALE
}
