/*
 * Lists the stop reasons a subscription can carry, each using the same string for its JSON name
 * and its value. The encode and decode helpers turn constants into strings and back.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: DECEASED,REFUND_AFTER_DRAW,NLO_REQUEST,SEPA_INVALID_AUTHORIZATION,PLAYERS_REQUEST,PAM_STATUS,AFTER_FREEZE,LIMITED,PRODUCT_CHANGE,OTHER_OLD,SEPA_INVALID_OLD,INSUFFICIENT_FUNDS,REJECTED_PAYMENT,REFUND_BEFORE_DRAW
 */
enum class StopReasonEnum(val value: kotlin.String){

    @Json(name = "DECEASED")
    DECEASED("DECEASED"),
    @Json(name = "REFUND_AFTER_DRAW")
    REFUND_AFTER_DRAW("REFUND_AFTER_DRAW"),
    @Json(name = "NLO_REQUEST")
    NLO_REQUEST("NLO_REQUEST"),
    @Json(name = "SEPA_INVALID_AUTHORIZATION")
    SEPA_INVALID_AUTHORIZATION("SEPA_INVALID_AUTHORIZATION"),
    @Json(name = "PLAYERS_REQUEST")
    PLAYERS_REQUEST("PLAYERS_REQUEST"),
    @Json(name = "PAM_STATUS")
    PAM_STATUS("PAM_STATUS"),
    @Json(name = "AFTER_FREEZE")
    AFTER_FREEZE("AFTER_FREEZE"),
    @Json(name = "LIMITED")
    LIMITED("LIMITED"),
    @Json(name = "PRODUCT_CHANGE")
    PRODUCT_CHANGE("PRODUCT_CHANGE"),
    @Json(name = "OTHER_OLD")
    OTHER_OLD("OTHER_OLD"),
    @Json(name = "SEPA_INVALID_OLD")
    SEPA_INVALID_OLD("SEPA_INVALID_OLD"),
    @Json(name = "INSUFFICIENT_FUNDS")
    INSUFFICIENT_FUNDS("INSUFFICIENT_FUNDS"),
    @Json(name = "REJECTED_PAYMENT")
    REJECTED_PAYMENT("REJECTED_PAYMENT"),
    @Json(name = "REFUND_BEFORE_DRAW")
    REFUND_BEFORE_DRAW("REFUND_BEFORE_DRAW");

    /**
     * Returns the [value] instead of the enum constant's name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is StopReasonEnum) "$data" else null

        /**
         * Returns a valid [StopReasonEnum] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): StopReasonEnum? = data?.let {
            // Any non-null input is turned into text with its own toString, so for
            // decode("limited") the normalized text is "limited".
            val normalizedData = "$it".lowercase()
            // A constant matches when the input is that very constant, or when its lowercase value
            // equals the normalized text. Thus "limited" yields LIMITED, while an unknown string
            // yields null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
