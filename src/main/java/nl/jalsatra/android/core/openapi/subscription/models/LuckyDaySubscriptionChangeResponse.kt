/*
 * Models the response to a subscription change as a value that Moshi fills from the JSON keys
 * named in each @Json annotation and that Parcelize lets Android pass through a Parcel. Every
 * property is nullable with a null default, so a key absent from the JSON leaves that property
 * null. A data class compares, hashes and prints array properties by reference, so equals,
 * hashCode and toString are written out here to use the contents of the four arrays. These three
 * methods must stay in step when a property is added or removed.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Parcelize builds the Parcel code from the primary constructor, so only constructor properties
 * are written and restored.
 */
@Parcelize
data class LuckyDaySubscriptionChangeResponse(
    @Json(name = "subscriptionId") val subscriptionId: UUID? = null,
    @Json(name = "playerId") val playerId: String? = null,
    @Json(name = "status") val status: SubscriptionStatus? = null,
    @Json(name = "startDateTime") val startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime") val endDateTime: OffsetDateTime? = null,
    @Json(name = "firstNoPlayDateTime") val firstNoPlayDateTime: OffsetDateTime? = null,
    @Json(name = "lastPlayDateTime") val lastPlayDateTime: OffsetDateTime? = null,
    @Json(name = "modifiedItems") val modifiedItems: Array<LuckyDaySubscriptionChangeResponseModifiedItem>? = null,
    @Json(name = "allRelevantItems") val allRelevantItems: Array<LuckyDaySubscriptionItem>? = null,
    @Json(name = "allRelevantLimitedItems") val allRelevantLimitedItems: Array<LuckyDaySubscriptionItem>? = null,
    @Json(name = "collectionInformation") val collectionInformation: Array<CollectionInformation>? = null,
    @Json(name = "stopReason") val stopReason: StopReasonEnum? = null,
) : Parcelable {


    // Arrays are compared by contents, matching hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check smart-casts other, so the lines below can read its properties directly.
        if ((other !is LuckyDaySubscriptionChangeResponse)) return false
        if (this.subscriptionId != other.subscriptionId) return false
        if (this.playerId != other.playerId) return false
        if (this.status != other.status) return false
        if (this.startDateTime != other.startDateTime) return false
        if (this.endDateTime != other.endDateTime) return false
        if (this.firstNoPlayDateTime != other.firstNoPlayDateTime) return false
        if (this.lastPlayDateTime != other.lastPlayDateTime) return false
        // The nullable contentEquals counts two null arrays as equal and a null against a non-null
        // array as unequal; elements are compared in order with their own equals, so [a, b] and
        // [b, a] differ.
        if (!this.modifiedItems.contentEquals(other.modifiedItems)) return false
        if (!this.allRelevantItems.contentEquals(other.allRelevantItems)) return false
        if (!this.allRelevantLimitedItems.contentEquals(other.allRelevantLimitedItems)) return false
        if (!this.collectionInformation.contentEquals(other.collectionInformation)) return false
        if (this.stopReason != other.stopReason) return false
        return true
    }


    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with 0
        // for null; if only stopReason is set, every earlier step stays 0 and the result is just
        // stopReason.hashCode().
        var result = subscriptionId?.hashCode() ?: 0
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (firstNoPlayDateTime?.hashCode() ?: 0)
        result = 31 * result + (lastPlayDateTime?.hashCode() ?: 0)
        // Arrays hash by content, as equals compares them.
        result = 31 * result + (modifiedItems?.contentHashCode() ?: 0)
        result = 31 * result + (allRelevantItems?.contentHashCode() ?: 0)
        result = 31 * result + (allRelevantLimitedItems?.contentHashCode() ?: 0)
        result = 31 * result + (collectionInformation?.contentHashCode() ?: 0)
        result = 31 * result + (stopReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints a null array as "null" and otherwise lists each element through
        // its own toString, so modified items show their version lists.
        val modifiedItemsString = modifiedItems.contentToString()
        val allRelevantItemsString = allRelevantItems.contentToString()
        val allRelevantLimitedItemsString = allRelevantLimitedItems.contentToString()
        val collectionInformationString = collectionInformation.contentToString()
        // Properties appear in constructor order, in the same form a generated data class toString
        // would use.
        return "LuckyDaySubscriptionChangeResponse(subscriptionId=$subscriptionId, playerId=$playerId, status=$status, startDateTime=$startDateTime, endDateTime=$endDateTime, firstNoPlayDateTime=$firstNoPlayDateTime, lastPlayDateTime=$lastPlayDateTime, modifiedItems=$modifiedItemsString, allRelevantItems=$allRelevantItemsString, allRelevantLimitedItems=$allRelevantLimitedItemsString, collectionInformation=$collectionInformationString, stopReason=$stopReason)"
    }
}
