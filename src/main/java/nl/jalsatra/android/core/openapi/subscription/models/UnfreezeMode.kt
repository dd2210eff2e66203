/*
 * Enum of unfreeze modes tied to their JSON strings, with companion helpers that turn loose values
 * into constants and constants back into strings.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: END,REACTIVATE
 */
@Suppress("unused", "SpellCheckingInspection")
enum class UnfreezeMode(val value: kotlin.String) {
    @Json(name = "END") END("END"),
    @Json(name = "REACTIVATE") REACTIVATE("REACTIVATE");

    /**
     * Override toString()
     */
    override fun toString(): kotlin.String = value

    companion object {

        fun decode(data: kotlin.Any?): UnfreezeMode? {
            if (data != null) {
                val lValue = data.toString().lowercase()
                return UnfreezeMode.values().find {
                    // Compares lowercased text, so "end" or "End" both give END; unmatched or null
                    // input gives null.
                    data == it || it.toString().lowercase() == lValue
                }
            }
            return null
        }

        fun encode(data: kotlin.Any?): kotlin.String? {
            return (data as? UnfreezeMode)?.toString()
        }
    }
}
