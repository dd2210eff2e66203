/*
 * A Moshi enum for Full or Half image size; any other JSON value decodes to Other.
 */
package models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class ImageSize {
  @Json(name = "Full")
  Full,
  @Json(name = "Half")
  Half,
  @Json(name = "Other")
  Other,
}
