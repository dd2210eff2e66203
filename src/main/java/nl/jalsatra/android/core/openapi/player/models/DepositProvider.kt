package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The payment provider of a deposit.
 */
enum class DepositProvider(val value: String) {
    @Json(name = "BUCKAROO") BUCKAROO("BUCKAROO");

    override fun toString(): String = value
}
