/*
 * Lists the two lock states with their wire strings, and converts between a LockStatus and its
 * string form.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
*
* Values: LOCKED,UNLOCKED
*/

@Suppress("unused")
enum class LockStatus(val value: kotlin.String) {

    @Json(name = "LOCKED")
    LOCKED("LOCKED"),

    @Json(name = "UNLOCKED")
    UNLOCKED("UNLOCKED");


    override fun toString(): String = value

    companion object {

        /**
         * Anything that is not a LockStatus encodes to null.
         */
        fun encode(data: Any?): kotlin.String? = (data as? LockStatus)?.value

        fun decode(data: Any?): LockStatus? = when {
            data == null -> null
            else -> values().firstOrNull {
                // Matches the constant itself or its string ignoring case, so "unlocked" decodes
                // to UNLOCKED; no match gives null.
                data == it || data.toString().lowercase() == "${it.value}".lowercase()
            }
        }
    }
}
