/*
 * Pairs a subscription item id with the array of version ids a change touched, and serves as the
 * element type of modifiedItems in the response model. It is filled by Moshi and parcelled the
 * same way, with both properties null when absent. Equality, hash and text all read
 * affectedVersions by contents, so two copies decoded from the same JSON compare equal.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class LuckyDaySubscriptionChangeResponseModifiedItem(
    @Json(name = "subscriptionItemId") val subscriptionItemId: UUID? = null,
    @Json(name = "affectedVersions") val affectedVersions: Array<UUID>? = null,
) : Parcelable {


    // The array is compared by contents, matching hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is LuckyDaySubscriptionChangeResponseModifiedItem)) return false
        if (this.subscriptionItemId != other.subscriptionItemId) return false
        if (!this.affectedVersions.contentEquals(other.affectedVersions)) return false
        return true
    }


    override fun hashCode(): Int {
        var result = subscriptionItemId?.hashCode() ?: 0
        // For a null id and a null array the result is 31 * 0 + 0 = 0.
        result = 31 * result + (affectedVersions?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val affectedVersionsString = affectedVersions.contentToString()
        return "LuckyDaySubscriptionChangeResponseModifiedItem(subscriptionItemId=$subscriptionItemId, affectedVersions=$affectedVersionsString)"
    }
}
