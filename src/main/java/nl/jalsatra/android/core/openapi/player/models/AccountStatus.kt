/*
 * Maps account statuses to and from their wire strings, with Moshi using each constant's @Json
 * name and encode and decode handling untyped values through toString.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Account Status
 *
 * Values: INITIAL,ACTIVE,BLOCKED,TERMINATED,CLEANED
 */
@Suppress("unused")
enum class AccountStatus(val value: String) {
    @Json(name = "INITIAL")
    INITIAL("INITIAL"),

    @Json(name = "ACTIVE")
    ACTIVE("ACTIVE"),

    @Json(name = "BLOCKED")
    BLOCKED("BLOCKED"),

    @Json(name = "TERMINATED")
    TERMINATED("TERMINATED"),

    @Json(name = "CLEANED")
    CLEANED("CLEANED");

    override fun toString(): String = value

    companion object {
        /**
         * Encode the data to String
         * @param data [Any]
         */
        fun encode(data: Any?) = if (data is AccountStatus) data.toString() else null

        /**
         * Turn an Any? into [AccountStatus]
         * @param data [Any]
         */
        fun decode(data: Any?): AccountStatus? {
            if (data != null) {
                // Lowercasing both sides makes matching case-insensitive, so "active" decodes to
                // ACTIVE.
                val lcData = data.toString().lowercase()
                for (datum in values()) {
                    // An AccountStatus passed in matches itself.
                    if (data == datum ||
                        datum.toString().lowercase() == lcData
                    ) {
                        return datum
                    }
                }
            }
            // Null input or text matching no constant yields null rather than an exception.
            return null
        }
    }
}
