/*
 * Defines the gender codes used in JSON, plus helpers mapping loose input to a constant and a
 * constant back to its string.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.util.Locale

enum class Gender(val value: String) {
    @Json(name = "MALE") MALE("MALE"),
    @Json(name = "FEMALE") FEMALE("FEMALE"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        // Matches the same constant or its value, ignoring case
        fun decode(data: Any?): Gender? {
            val stringData = data?.toString()?.lowercase(Locale.ROOT) 
            return Gender.values().firstOrNull { 
                it == data || it.toString().lowercase(Locale.ROOT) == stringData
            }
        }
        
        /**
         * Interpolation calls toString, yielding the wire value; non-Gender input gives null.
         */
        fun encode(data: Any?): String? = if (data is nl.jalsatra.android.core.openapi.player.models.Gender) "$data" else null
    }
}
