package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/* Values: CLAIM,DEPOSIT,DEPOSIT_COUNT,HANDOUT,LOGIN,UNKNOWN */
enum class TriggerType(val value: kotlin.String) {
    @Json(name = "CLAIM") CLAIM("CLAIM"),
    @Json(name = "DEPOSIT") DEPOSIT("DEPOSIT"),
    @Json(name = "DEPOSIT_COUNT") DEPOSIT_COUNT("DEPOSIT_COUNT"),
    @Json(name = "HANDOUT") HANDOUT("HANDOUT"),
    @Json(name = "LOGIN") LOGIN("LOGIN"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Override [toString()] to return [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode returns the value, for example "DEPOSIT_COUNT", and returns null for anything that is
     * not a TriggerType.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is TriggerType) "$data" else null

        /**
         * Returns a valid [TriggerType] for [data], null otherwise.
         */
        fun decode(data: Any?): TriggerType? = data?.let {
          // decode is case-insensitive, so "login" gives LOGIN. Input matching no value gives null
          // rather than UNKNOWN, and null input gives null.
          val normalizedEnumValue = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedEnumValue == "$value".lowercase()
          }
        }
    }
}
