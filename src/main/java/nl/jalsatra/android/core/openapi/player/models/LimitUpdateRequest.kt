/*
 * Bundles one input group name with the limits to apply to it into a single request body. Both
 * fields are required, and the array field is why equality, hashing and toString are overridden to
 * use its contents.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request model for updating limit configurations.
 */
@Parcelize
data class LimitUpdateRequest (

    @Json(name = "limitGroupName")
    val limitGroupName: LimitGroupNameInput,

    @Json(name = "limits")
    val limits: kotlin.Array<LimitInput>

) : Parcelable {

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is LimitUpdateRequest) return false

        if (limitGroupName != other.limitGroupName) return false
        if (!limits.contentEquals(other.limits)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = limitGroupName.hashCode()
        // Uses the same 31-multiplier scheme as LimitGroup, so requests with equal contents give
        // equal hashes.
        result = 31 * result + limits.contentHashCode()
        return result
    }

    override fun toString(): kotlin.String {
        return "LimitUpdateRequest(limitGroupName=$limitGroupName, limits=${limits.contentToString()})"
    }
}
