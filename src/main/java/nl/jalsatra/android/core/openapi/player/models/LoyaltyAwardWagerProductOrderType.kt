/*
 * Lists order types whose wire string equals the constant name, so Moshi reads and writes JSON
 * text through each @Json name. toString returns that same string. The companion converts loose
 * values both ways without throwing. encode accepts only an instance of this enum. decode matches
 * either that instance itself or its text regardless of case.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * value is the string used on the wire; toString, encode and decode all go through it rather than
 * the constant name.
 */
enum class LoyaltyAwardWagerProductOrderType(val value: kotlin.String) {

    @Json(name = "FULL_TICKET")
    FULL_TICKET("FULL_TICKET"),

    @Json(name = "FULL_TICKET_SUPER_SATERDAY")
    FULL_TICKET_SUPER_SATERDAY("FULL_TICKET_SUPER_SATERDAY"),

    @Json(name = "PARTIAL_TICKET_ONE_FIFTH")
    PARTIAL_TICKET_ONE_FIFTH("PARTIAL_TICKET_ONE_FIFTH"),

    @Json(name = "STREET_OF_FULL_TICKETS")
    STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),

    @Json(name = "STREET_OF_PARTIAL_TICKETS_ONE_FIFTH")
    STREET_OF_PARTIAL_TICKETS_ONE_FIFTH("STREET_OF_PARTIAL_TICKETS_ONE_FIFTH"),

    @Json(name = "BOULEVARD_OF_FULL_TICKETS")
    BOULEVARD_OF_FULL_TICKETS("BOULEVARD_OF_FULL_TICKETS"),

    @Json(name = "BOULEVARD_OF_PARTIAL_TICKETS_ONE_FIFTH")
    BOULEVARD_OF_PARTIAL_TICKETS_ONE_FIFTH("BOULEVARD_OF_PARTIAL_TICKETS_ONE_FIFTH"),

    @Json(name = "SHARE_OF_BOULEVARD_OF_FULL_TICKETS")
    SHARE_OF_BOULEVARD_OF_FULL_TICKETS("SHARE_OF_BOULEVARD_OF_FULL_TICKETS"),

    @Json(name = "SHARE_OF_BOULEVARD_OF_PARTIAL_TICKETS_ONE_FIFTH")
    SHARE_OF_BOULEVARD_OF_PARTIAL_TICKETS_ONE_FIFTH("SHARE_OF_BOULEVARD_OF_PARTIAL_TICKETS_ONE_FIFTH"),

    @Json(name = "PARTIAL_TICKET_HALF")
    PARTIAL_TICKET_HALF("PARTIAL_TICKET_HALF"),

    @Json(name = "DUO_PARTIAL_TICKET_HALF")
    DUO_PARTIAL_TICKET_HALF("DUO_PARTIAL_TICKET_HALF"),

    @Json(name = "STREET_OF_PARTIAL_TICKETS_HALF")
    STREET_OF_PARTIAL_TICKETS_HALF("STREET_OF_PARTIAL_TICKETS_HALF"),

    @Json(name = "STREET_OF_DUO_PARTIAL_TICKET_HALF")
    STREET_OF_DUO_PARTIAL_TICKET_HALF("STREET_OF_DUO_PARTIAL_TICKET_HALF"),

    @Json(name = "BOULEVARD_OF_PARTIAL_TICKETS_HALF")
    BOULEVARD_OF_PARTIAL_TICKETS_HALF("BOULEVARD_OF_PARTIAL_TICKETS_HALF"),

    @Json(name = "BOULEVARD_OF_DUO_PARTIAL_TICKET_HALF")
    BOULEVARD_OF_DUO_PARTIAL_TICKET_HALF("BOULEVARD_OF_DUO_PARTIAL_TICKET_HALF"),

    @Json(name = "SHARE_OF_BOULEVARD_OF_PARTIAL_TICKETS_HALF")
    SHARE_OF_BOULEVARD_OF_PARTIAL_TICKETS_HALF("SHARE_OF_BOULEVARD_OF_PARTIAL_TICKETS_HALF");

    /**
     * Returns [value] instead of the enum constant's name.
     */
    override fun toString(): kotlin.String = value

    /**
     * Both helpers return null instead of throwing, so callers must handle null for unknown or
     * wrongly typed input.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is LoyaltyAwardWagerProductOrderType) "$data" else null

        /**
         * Returns a valid [LoyaltyAwardWagerProductOrderType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): LoyaltyAwardWagerProductOrderType? = data?.let {
          // Lowercasing both sides makes decode("full_ticket") and decode("Full_Ticket") both
          // return FULL_TICKET; a null argument returns null before this line runs.
          val normalizedData = "$it".lowercase()
          // Scans the constants in declaration order and returns the first match; since every
          // value is distinct at most one can match, and an unknown string yields null.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
