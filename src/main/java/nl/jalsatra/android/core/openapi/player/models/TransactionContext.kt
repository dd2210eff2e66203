package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/* Values: WALLET,COLLECTION,KRASLOTEN,STAATSLOTERIJ,MILJOENENSPEL,LOTTO,CASINO,EUROJACKPOT,LUCKY_DAY,TOTO,TOTO_13,OTHER */
enum class TransactionContext(val value: kotlin.String) {
    /**
     * KRASLOTEN, LOTTO and others also exist in TransactionCategory. The two enums are separate
     * types, and decode here only ever returns a TransactionContext.
     */
    @Json(name = "WALLET") WALLET("WALLET"),
    @Json(name = "COLLECTION") COLLECTION("COLLECTION"),
    @Json(name = "KRASLOTEN") KRASLOTEN("KRASLOTEN"),
    @Json(name = "STAATSLOTERIJ") STAATSLOTERIJ("STAATSLOTERIJ"),
    @Json(name = "MILJOENENSPEL") MILJOENENSPEL("MILJOENENSPEL"),
    @Json(name = "LOTTO") LOTTO("LOTTO"),
    @Json(name = "CASINO") CASINO("CASINO"),
    @Json(name = "EUROJACKPOT") EUROJACKPOT("EUROJACKPOT"),
    @Json(name = "LUCKY_DAY") LUCKY_DAY("LUCKY_DAY"),
    @Json(name = "TOTO") TOTO("TOTO"),
    @Json(name = "TOTO_13") TOTO_13("TOTO_13"),
    @Json(name = "OTHER") OTHER("OTHER");

    /**
     * Override [toString()] to return [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode yields the value string, for example "LUCKY_DAY", and returns null for any other
     * type, even a String with the same text.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is TransactionContext) "$data" else null

        /**
         * Returns a valid [TransactionContext] for [data], null otherwise.
         */
        fun decode(data: Any?): TransactionContext? = data?.let {
          // Any object is compared by its toString form, so a TransactionCategory.LOTTO passed in
          // would decode to TransactionContext.LOTTO.
          val normalizedEnumValue = "$it".lowercase()
          // values() builds a new array on every call, and the first case-insensitive match is
          // returned. Anything unmatched, such as "wallet2", gives null.
          values().firstOrNull { value ->
            it == value || normalizedEnumValue == "$value".lowercase()
          }
        }
    }
}
