/*
 * Maps each transaction category string to an enum constant whose value, JSON name and constant
 * name are the same text. Moshi uses the @Json names when reading and writing JSON. The
 * companion's encode and decode convert by hand through toString, which yields value, so a
 * constant written by encode comes back unchanged from decode.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/* Values: UNKNOWN,ACCOUNT_GENERAL,PAYMENT_GENERAL,PAYMENT_VISA,PAYMENT_MASTERCARD,PAYMENT_IDEAL,PAYMENT_IDEAL_IPLAY,PAYMENT_GIFTCARD,PAYMENT_SEPA,PAYMENT_COLLECTION,PAYMENT_COLLECTION_GROUP_PLAY,PAYMENT_COLLECTION_SUBSCRIPTION,BINGO_GENERAL,SPORTSBOOK_GENERAL,KRASLOTEN,STAATSLOTERIJ_GENERAL,STAATSLOTERIJ_REGULAR,STAATSLOTERIJ_KINGSDAY,STAATSLOTERIJ_JULY,STAATSLOTERIJ_OCTOBER,STAATSLOTERIJ_END_OF_YEAR,MILJOENENSPEL,LOTTO_GENERAL,LOTTO,LOTTO_XL,CASINO_GENERAL,CASINO_SLOT,CASINO_TABLE_GAMES,CASINO_LIVE_TABLE_GAMES,EUROJACKPOT,LUCKY_DAY,TOTO_IFLEX,TOTO,TOTO_13,TOTO_13_DOUBLE */
enum class TransactionCategory(val value: kotlin.String) {
    /**
     * decode returns null, not UNKNOWN, for a string that names no constant, so callers that want
     * this fallback must apply it themselves.
     */
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
    @Json(name = "ACCOUNT_GENERAL") ACCOUNT_GENERAL("ACCOUNT_GENERAL"),
    @Json(name = "PAYMENT_GENERAL") PAYMENT_GENERAL("PAYMENT_GENERAL"),
    @Json(name = "PAYMENT_VISA") PAYMENT_VISA("PAYMENT_VISA"),
    @Json(name = "PAYMENT_MASTERCARD") PAYMENT_MASTERCARD("PAYMENT_MASTERCARD"),
    @Json(name = "PAYMENT_IDEAL") PAYMENT_IDEAL("PAYMENT_IDEAL"),
    @Json(name = "PAYMENT_IDEAL_IPLAY") PAYMENT_IDEAL_IPLAY("PAYMENT_IDEAL_IPLAY"),
    @Json(name = "PAYMENT_GIFTCARD") PAYMENT_GIFTCARD("PAYMENT_GIFTCARD"),
    @Json(name = "PAYMENT_SEPA") PAYMENT_SEPA("PAYMENT_SEPA"),
    @Json(name = "PAYMENT_COLLECTION") PAYMENT_COLLECTION("PAYMENT_COLLECTION"),
    @Json(name = "PAYMENT_COLLECTION_GROUP_PLAY") PAYMENT_COLLECTION_GROUP_PLAY("PAYMENT_COLLECTION_GROUP_PLAY"),
    @Json(name = "PAYMENT_COLLECTION_SUBSCRIPTION") PAYMENT_COLLECTION_SUBSCRIPTION("PAYMENT_COLLECTION_SUBSCRIPTION"),
    @Json(name = "BINGO_GENERAL") BINGO_GENERAL("BINGO_GENERAL"),
    @Json(name = "SPORTSBOOK_GENERAL") SPORTSBOOK_GENERAL("SPORTSBOOK_GENERAL"),
    @Json(name = "KRASLOTEN") KRASLOTEN("KRASLOTEN"),
    @Json(name = "STAATSLOTERIJ_GENERAL") STAATSLOTERIJ_GENERAL("STAATSLOTERIJ_GENERAL"),
    @Json(name = "STAATSLOTERIJ_REGULAR") STAATSLOTERIJ_REGULAR("STAATSLOTERIJ_REGULAR"),
    @Json(name = "STAATSLOTERIJ_KINGSDAY") STAATSLOTERIJ_KINGSDAY("STAATSLOTERIJ_KINGSDAY"),
    @Json(name = "STAATSLOTERIJ_JULY") STAATSLOTERIJ_JULY("STAATSLOTERIJ_JULY"),
    @Json(name = "STAATSLOTERIJ_OCTOBER") STAATSLOTERIJ_OCTOBER("STAATSLOTERIJ_OCTOBER"),
    @Json(name = "STAATSLOTERIJ_END_OF_YEAR") STAATSLOTERIJ_END_OF_YEAR("STAATSLOTERIJ_END_OF_YEAR"),
    @Json(name = "MILJOENENSPEL") MILJOENENSPEL("MILJOENENSPEL"),
    @Json(name = "LOTTO_GENERAL") LOTTO_GENERAL("LOTTO_GENERAL"),
    @Json(name = "LOTTO") LOTTO("LOTTO"),
    @Json(name = "LOTTO_XL") LOTTO_XL("LOTTO_XL"),
    @Json(name = "CASINO_GENERAL") CASINO_GENERAL("CASINO_GENERAL"),
    @Json(name = "CASINO_SLOT") CASINO_SLOT("CASINO_SLOT"),
    @Json(name = "CASINO_TABLE_GAMES") CASINO_TABLE_GAMES("CASINO_TABLE_GAMES"),
    @Json(name = "CASINO_LIVE_TABLE_GAMES") CASINO_LIVE_TABLE_GAMES("CASINO_LIVE_TABLE_GAMES"),
    @Json(name = "EUROJACKPOT") EUROJACKPOT("EUROJACKPOT"),
    @Json(name = "LUCKY_DAY") LUCKY_DAY("LUCKY_DAY"),
    @Json(name = "TOTO_IFLEX") TOTO_IFLEX("TOTO_IFLEX"),
    @Json(name = "TOTO") TOTO("TOTO"),
    @Json(name = "TOTO_13") TOTO_13("TOTO_13"),
    @Json(name = "TOTO_13_DOUBLE") TOTO_13_DOUBLE("TOTO_13_DOUBLE");

    /**
     * Override [toString()] to return [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is TransactionCategory) "$data" else null

        /**
         * Returns a valid [TransactionCategory] for [data], null otherwise.
         */
        fun decode(data: Any?): TransactionCategory? = data?.let {
          // Any non-null input is turned into text through its own toString, so a String, a
          // constant or any object whose text spells a value can match; null input has already
          // returned null. lowercase() uses the invariant locale, so matching does not depend on
          // the device language.
          val normalizedEnumValue = "$it".lowercase()
          // The first test matches an input that is already a constant; the second compares whole
          // lowercased strings, so "Lotto" gives LOTTO and not LOTTO_XL, and "lotto_x" gives null.
          // All values are distinct, so at most one constant can match and declaration order does
          // not change the result.
          values().firstOrNull { value ->
            it == value || normalizedEnumValue == "$value".lowercase()
          }
        }
    }
}
