/*
 * Holds the identifier of a CMS image, read from "Id".
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "Id") val id: String
		)
