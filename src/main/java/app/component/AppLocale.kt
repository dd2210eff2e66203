package app.component

import app.config.SubscriptionType
import java.util.Locale

/**
 * The app's one locale (Dutch, the Netherlands) and the switches of this build that go with it: it sells online and
 * through retail codes, and prepares those codes online.
 */
object AppLocale {
    @JvmField
    val LOCALE: Locale = Locale("nl", "NL")

    val locale: Locale get() = LOCALE

    val current: Locale get() = LOCALE

    /** The draw option preselected when the remote config names none. */
    val defaultDrawOption: SubscriptionType? = SubscriptionType.Once

    fun isDefault() = current == LOCALE

    fun isRetail() = true

    fun isOnline() = true

    fun isSupported() = true

    fun isEnabled() = true
}
