/*
 * A Moshi enum for Always or Never display; any other JSON value decodes to Other.
 */
package models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class DisplayMode {
  @Json(name = "Always")
  Always,
  @Json(name = "Never")
  Never,
  @Json(name = "Other")
  Other,
}
