package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * Each JSON name equals its value, so wire text and toString output always match.
 */
enum class ChannelType(val value: kotlin.String) {

    @Json(name = "WEB") WEB("WEB"),
    @Json(name = "GROUP_PLAY") GROUP_PLAY("GROUP_PLAY"),
    @Json(name = "MOBILE") MOBILE("MOBILE"),
    @Json(name = "TERMINAL") TERMINAL("TERMINAL"),
    @Json(name = "INLANE") INLANE("INLANE"),
    @Json(name = "SUBSCRIPTION") SUBSCRIPTION("SUBSCRIPTION"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * Encode returns null for anything that is not a ChannelType, including null.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = data?.let {it as? ChannelType }?.let{"$data"}

        /**
         * Returns a valid [ChannelType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ChannelType? = data?.let {
          // Matching ignores case, so "mobile" and "Mobile" both decode to MOBILE; text that
          // matches nothing gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
