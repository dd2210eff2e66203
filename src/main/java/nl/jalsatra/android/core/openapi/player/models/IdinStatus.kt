/*
 * Status enum for an iDIN transaction. Each JSON name equals its value string, which toString
 * returns, so CANCELLED prints "CANCELLED", exactly as it appears in JSON.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Status of an iDIN transaction
 *
 * Values: OPEN,PENDING,SUCCESS,CANCELLED,EXPIRED,FAILURE
 */
enum class IdinStatus(val value: String) {
    @Json(name = "OPEN") OPEN("OPEN"),
    @Json(name = "PENDING") PENDING("PENDING"),
    @Json(name = "SUCCESS") SUCCESS("SUCCESS"),
    @Json(name = "CANCELLED") CANCELLED("CANCELLED"),
    @Json(name = "EXPIRED") EXPIRED("EXPIRED"),
    @Json(name = "FAILURE") FAILURE("FAILURE");

    override fun toString(): String = value
}
