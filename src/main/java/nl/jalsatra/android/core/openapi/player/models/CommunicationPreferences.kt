package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Preferences per game, each keyed by its JSON name. Krasloten and jalsaTra share the
 * base type, while the others use game-specific types. Every entry may be null.
 */
@Parcelize
data class CommunicationPreferences(
    @Json(name = "lotto")val lotto: LottoCommunicationPreferences? = null,
    @Json(name = "miljoenenspel")val miljoenenspel: MiljoenenspelCommunicationPreferences? = null,
    @Json(name = "luckyDay")val luckyDay: LuckyDayCommunicationPreferences? = null,
    @Json(name = "eurojackpot")val eurojackpot: EuroJackpotCommunicationPreferences? = null,
    @Json(name = "krasloten")val krasloten: BaseCommunicationPreferences? = null,
    @Json(name = "jalsaTra")val jalsaTra: BaseCommunicationPreferences? = null
) : Parcelable
