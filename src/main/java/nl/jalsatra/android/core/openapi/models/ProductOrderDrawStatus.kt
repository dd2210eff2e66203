/*
 * Converts an order draw's status between JSON strings and enum constants: Moshi maps the @Json
 * names, while decode and encode handle untyped values.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

enum class ProductOrderDrawStatus(val value: kotlin.String) {

    @Json(name = "PAID") PAID("PAID"),
    @Json(name = "WINNING") WINNING("WINNING"),
    @Json(name = "NOT_WINNING") NOT_WINNING("NOT_WINNING"),
    @Json(name = "OTHER") OTHER("OTHER");

    override fun toString(): kotlin.String = value

    companion object {
        fun decode(data: kotlin.Any?): ProductOrderDrawStatus? {
            if (data == null) return null
            // Lowercasing both sides makes matching case-insensitive, so "winning" yields WINNING;
            // an unmatched string yields null.
            val stringValue = data.toString().lowercase()
            return values().firstOrNull { data == it || it.toString().lowercase() == stringValue }
        }
        fun encode(data: kotlin.Any?): kotlin.String? = when (data) {
            is ProductOrderDrawStatus -> data.toString()
            else -> null
        }
    }
}
