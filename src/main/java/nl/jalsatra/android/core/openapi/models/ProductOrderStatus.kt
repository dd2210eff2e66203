/*
 * Converts a product order's status between JSON strings and enum constants; it repeats the draw
 * status values and adds PLAYING and PLAYED, and decode matches case-insensitively.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

enum class ProductOrderStatus(val value: kotlin.String) {

    @Json(name = "PLAYING") PLAYING("PLAYING"),
    @Json(name = "PLAYED") PLAYED("PLAYED"),
    @Json(name = "WINNING") WINNING("WINNING"),
    @Json(name = "PAID") PAID("PAID"),
    @Json(name = "NOT_WINNING") NOT_WINNING("NOT_WINNING"),
    @Json(name = "OTHER") OTHER("OTHER");

    override fun toString(): kotlin.String = value

    companion object {
        fun decode(data: kotlin.Any?): ProductOrderStatus? {
            if (data == null) return null
            val stringValue = data.toString().lowercase()
            return values().firstOrNull { data == it || it.toString().lowercase() == stringValue }
        }
        /**
         * Only an actual ProductOrderStatus is encoded; a plain string such as "PAID" gives null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = when (data) {
            is ProductOrderStatus -> data.toString()
            else -> null
        }
    }
}
