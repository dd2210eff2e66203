package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/* Values: WEB,MOBILE,SUBSCRIPTION,GROUP_PLAY,BACK_OFFICE,UNKNOWN */
enum class TransactionChannel(val value: kotlin.String) {
    @Json(name = "WEB") WEB("WEB"),
    @Json(name = "MOBILE") MOBILE("MOBILE"),
    @Json(name = "SUBSCRIPTION") SUBSCRIPTION("SUBSCRIPTION"),
    @Json(name = "GROUP_PLAY") GROUP_PLAY("GROUP_PLAY"),
    @Json(name = "BACK_OFFICE") BACK_OFFICE("BACK_OFFICE"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Override [toString()] to return [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * decode compares case-insensitively, so "mobile" gives MOBILE. Input that matches no value,
     * including an empty string, gives null, not UNKNOWN.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is TransactionChannel) "$data" else null

        /**
         * Returns a valid [TransactionChannel] for [data], null otherwise.
         */
        fun decode(data: Any?): TransactionChannel? = data?.let {
          // Lowercasing uses the invariant-style lowercase(), so the match does not depend on the
          // device locale.
          val normalizedEnumValue = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedEnumValue == "$value".lowercase()
          }
        }
    }
}
