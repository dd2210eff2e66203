/*
 * Lets Moshi map JSON background style strings onto enum values. Because of FallbackEnum, any
 * string not listed below decodes to Other, so an unknown server value does not fail parsing.
 */
package models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class BackgroundStyle {
  @Json(name = "InBackgroundWithPrimaryGradient")
  InBackgroundWithPrimaryGradient,
  @Json(name = "InBackgroundWithSecondaryGradient")
  InBackgroundWithSecondaryGradient,
  @Json(name = "InBackground")
  InBackground,
  @Json(name = "InForeground")
  InForeground,
  @Json(name = "None")
  None,
  @Json(name = "Other")
  Other,
}
