/*
 * Enumerates status values whose JSON name, value and toString text all equal the entry name. The
 * companion turns any input into an entry, and an entry back into text.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Values: SUCCESS,FAILED,CANCELED_BY_USER,CANCELED_BY_MERCHANT,REJECTED,PENDING,OTHER
 */

enum class PspStatus(val value: String){
    @Json(name = "SUCCESS") SUCCESS("SUCCESS"),
    @Json(name = "FAILED") FAILED("FAILED"),
    @Json(name = "CANCELED_BY_USER") CANCELED_BY_USER("CANCELED_BY_USER"),
    @Json(name = "CANCELED_BY_MERCHANT") CANCELED_BY_MERCHANT("CANCELED_BY_MERCHANT"),
    @Json(name = "REJECTED") REJECTED("REJECTED"),
    @Json(name = "PENDING") PENDING("PENDING"),
    @Json(name = "OTHER") OTHER("OTHER");
    override fun toString(): String = value


    companion object {
       /**
        * Null gives null. Otherwise an entry matches by identity or by case-insensitive text, so
        * "pending" gives PENDING and unknown text gives null.
        */
       fun decode(data: Any?): PspStatus? {
           return if (data == null) {
               null
           } else {
           val dataVal = data.toString().lowercase()

               values().firstOrNull {
                if (data === it ){
                    return it
                }
                it.toString().lowercase() == dataVal
               }
           }
       }

        /**
         * Anything but a PspStatus, strings included, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is PspStatus) {
                data.toString()
            } else {
                null
            }
        }


    }
}
