/*
 * Holds a subscription's historical details as mapped from JSON by Moshi, and lets them travel
 * between Android components as a Parcelable. writeToParcel writes the properties in a fixed
 * order, and createFromParcel reads them back in exactly that order. A Parcel stores no field
 * names, so the two sequences must change together. The nullable item array and the enum are each
 * preceded by an int flag: 0 for absent, 1 for present.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * salesChannelId is the only property without a default value, so every construction must supply
 * it.
 */
data class LuckyDaySubscriptionHistoricalDetailsAllOf (

    @Json(name = "salesChannelId")
    val salesChannelId: java.util.UUID,

    @Json(name = "subscriptionItems")
    val subscriptionItems: kotlin.Array<LuckyDaySubscriptionItemDetails>? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: java.util.UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "createdBy")
    val createdBy: kotlin.String? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: kotlin.String? = null,

    @Json(name = "modifiedDate")
    val modifiedDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "registrationDate")
    val registrationDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: kotlin.String? = null,

    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null

) : Parcelable {
    override fun describeContents(): Int {
        // Returning 0 declares that the contents hold no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(salesChannelId)
        // The 0/1 flag tells the reader whether any size and items follow, so that a null array
        // and an empty array stay distinct.
        if (subscriptionItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val __subscriptionItemsSize = subscriptionItems.size
            // The count comes before the items so that the reader knows how many to read. For
            // three items the sequence is 1, 3, and then three item payloads.
            out.writeInt(__subscriptionItemsSize)
            for (i in 0..__subscriptionItemsSize - 1) {
                // Each item writes its own fields. The reader must rebuild the items with
                // LuckyDaySubscriptionItemDetails.CREATOR so that both sides read the same layout.
                subscriptionItems[i].writeToParcel(out, flags)
            }
        }
        // writeSerializable also accepts null, so the nullable UUID and date fields need no
        // presence flag.
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(createdBy)
        out.writeString(modifiedBy)
        out.writeSerializable(modifiedDate)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(registrationDate)
        out.writeString(lastItemOrVersionMutationsBy)
        out.writeSerializable(lastItemOrVersionMutationsDateTime)
        if (lockStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name, and the reader turns it back with valueOf.
            // valueOf throws if the name has no matching constant.
            out.writeString(lockStatus.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<LuckyDaySubscriptionHistoricalDetailsAllOf> {
        override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionHistoricalDetailsAllOf {
            // The non-null cast throws if the parcel holds null here.
            val salesChannelId = parcel.readSerializable() as java.util.UUID
            val subscriptionItems: kotlin.Array<LuckyDaySubscriptionItemDetails>? = if (parcel.readInt() == 0) null else {
                val subscriptionItemsSize = parcel.readInt()
                // The array constructor runs the lambda once per index in order, so each call
                // consumes the next item from the parcel.
                kotlin.Array(subscriptionItemsSize) { LuckyDaySubscriptionItemDetails.CREATOR.createFromParcel(parcel) }
            }
            val registrationPartnerId = parcel.readSerializable() as java.util.UUID?
            val registrationPartnerName = parcel.readString()
            val salesChannelAlias = parcel.readString()
            val salesChannelName = parcel.readString()
            val createdBy = parcel.readString()
            val modifiedBy = parcel.readString()
            val modifiedDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
            val lastModifiedBy = parcel.readString()
            val lastModifiedDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
            val registrationDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
            val lastItemOrVersionMutationsBy = parcel.readString()
            val lastItemOrVersionMutationsDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
            val lockStatus: LockStatus? = if (parcel.readInt() == 0) null else LockStatus.valueOf(parcel.readString()!!)
            // Arguments are positional and must follow the constructor's parameter order.
            return LuckyDaySubscriptionHistoricalDetailsAllOf(salesChannelId, subscriptionItems, registrationPartnerId, registrationPartnerName, salesChannelAlias, salesChannelName, createdBy, modifiedBy, modifiedDate, lastModifiedBy, lastModifiedDate, registrationDate, lastItemOrVersionMutationsBy, lastItemOrVersionMutationsDateTime, lockStatus)
        }

        override fun newArray(size: Int): kotlin.Array<LuckyDaySubscriptionHistoricalDetailsAllOf?> {
            // Returns an array of nulls for Parcelable array creation.
            return arrayOfNulls(size)
        }
    }
}
