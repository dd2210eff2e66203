package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import java.util.Locale

/**
 * Draw status
 *
 * Values: OPEN_FOR_SALES,CLOSED_FOR_SALES,PUBLISHED,OTHER
 */
enum class DrawStatusType(val value: kotlin.String) {

    @Json(name = "OPEN_FOR_SALES")
    OPEN_FOR_SALES("OPEN_FOR_SALES"),

    @Json(name = "CLOSED_FOR_SALES")
    CLOSED_FOR_SALES("CLOSED_FOR_SALES"),

    @Json(name = "PUBLISHED")
    PUBLISHED("PUBLISHED"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns the value of [data] if it is a [DrawStatusType], else null.
         */
        fun encode(data: Any?): String? =
            (data as? DrawStatusType)?.toString()

        /**
         * Matches either the constant itself or any value whose string equals the API value
         * ignoring case, so "published" yields PUBLISHED; unmatched input yields null.
         */
        fun decode(data: Any?): DrawStatusType? {
            if (data == null) return null
            return values().firstOrNull {
                it == data ||
                    it.toString().lowercase(Locale.ROOT) == data.toString().lowercase(Locale.ROOT)
            }
        }
    }
}
