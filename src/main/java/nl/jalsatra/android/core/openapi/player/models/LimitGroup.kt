/*
 * Holds one group of player limits as decoded by Moshi, where every field may be absent and so is
 * nullable. Because two of the fields are arrays, equality, hashing and printing are overridden to
 * work on the array contents rather than on array identity, which the data-class defaults would
 * compare.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Represents a set of limits in the player's account.
 */
@Parcelize
data class LimitGroup (

    @Json(name = "limitGroupName")
    val limitGroupName: LimitGroupName? = null,

    @Json(name = "limitSetByPlayer")
    val limitSetByPlayer: kotlin.Boolean? = null,

    @Json(name = "limitCategoriesSetByPlayer")
    val limitCategoriesSetByPlayer: kotlin.Array<LimitCategory>? = null,

    @Json(name = "limits")
    val limits: kotlin.Array<Limit>? = null

) : Parcelable {

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is LimitGroup) return false

        if (limitGroupName != other.limitGroupName) return false
        if (limitSetByPlayer != other.limitSetByPlayer) return false
        // contentEquals on nullable arrays treats two nulls as equal and otherwise compares
        // elements pairwise in order.
        if (!limitCategoriesSetByPlayer.contentEquals(other.limitCategoriesSetByPlayer)) return false
        if (!limits.contentEquals(other.limits)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a group with every field null hashes to 0.
        var result = limitGroupName?.hashCode() ?: 0
        result = 31 * result + (limitSetByPlayer?.hashCode() ?: 0)
        result = 31 * result + (limitCategoriesSetByPlayer?.contentHashCode() ?: 0)
        result = 31 * result + (limits?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String {
        return "LimitGroup(limitGroupName=$limitGroupName, limitSetByPlayer=$limitSetByPlayer, limitCategoriesSetByPlayer=${limitCategoriesSetByPlayer.contentToString()}, limits=${limits.contentToString()})"
    }
}
