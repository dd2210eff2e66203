package nl.jalsatra.android.core.openapi.player.models

/**
 * Enum van de mogelijke waarden; no value is used anywhere in the app.
 */
enum class ConfirmationLetter(val value: String) {
    ;

    override fun toString(): String = value
}
