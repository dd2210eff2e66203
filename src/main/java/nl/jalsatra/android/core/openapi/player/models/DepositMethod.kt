/*
 * Payment method enum in which every JSON name and value string equals the constant's name, so
 * toString on VISA returns "VISA", the same text Moshi writes.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The payment method of a deposit.
 */
enum class DepositMethod(val value: String) {
    @Json(name = "IDEAL") IDEAL("IDEAL"),
    @Json(name = "MASTERCARD") MASTERCARD("MASTERCARD"),
    @Json(name = "VISA") VISA("VISA"),
    @Json(name = "GENERAL") GENERAL("GENERAL");

    override fun toString(): String = value
}
