package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/* Values: PENDING,COMPLETED,CANCELED,ERROR */
enum class TransactionStatus(val value: kotlin.String) {
    @Json(name = "PENDING") PENDING("PENDING"),
    @Json(name = "COMPLETED") COMPLETED("COMPLETED"),
    @Json(name = "CANCELED") CANCELED("CANCELED"),
    @Json(name = "ERROR") ERROR("ERROR");

    /**
     * Override [toString()] to return [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode returns the value, for example "CANCELED", and returns null for anything that is not
     * a TransactionStatus.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is TransactionStatus) "$data" else null

        /**
         * Returns a valid [TransactionStatus] for [data], null otherwise.
         */
        fun decode(data: Any?): TransactionStatus? = data?.let {
          // The text form of the input is lowercased once here and compared with each lowercased
          // value. "Completed" gives COMPLETED, and "CANCELLED" with a double L gives null.
          val normalizedEnumValue = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedEnumValue == "$value".lowercase()
          }
        }
    }
}
