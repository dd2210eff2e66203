/*
 * Wraps an array of PotentialBonus under the JSON key potentialBonuses; the array may be null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize data class PotentialBonusesResponse(
  @Json(name = "potentialBonuses") val potentialBonuses: Array<PotentialBonus>? = null
) : Parcelable
