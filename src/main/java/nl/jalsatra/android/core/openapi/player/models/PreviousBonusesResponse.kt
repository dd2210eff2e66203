/*
 * Wraps an array of ClaimedBonus under the JSON key previousBonuses; the array may be null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize data class PreviousBonusesResponse(
  @Json(name = "previousBonuses") val previousBonuses: Array<ClaimedBonus>? = null
) : Parcelable
