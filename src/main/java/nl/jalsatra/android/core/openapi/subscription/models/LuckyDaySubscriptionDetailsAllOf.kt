/*
 * Holds subscription details read from JSON by Moshi and lets them travel through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back positionally in that same order, so the two must be changed together. The nullable
 * arrays and the lock status are preceded by an int presence flag. UUIDs and dates travel through
 * Java serialization.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class LuckyDaySubscriptionDetailsAllOf(

    @Json(name = "salesChannelId")
    val salesChannelId: UUID,

    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<LuckyDaySubscriptionItemDetails>? = null,

    @Json(name = "limitedSubscriptionItems")
    val limitedSubscriptionItems: Array<LuckyDaySubscriptionItemDetails>? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,

    @Json(name = "createdBy")
    val createdBy: String? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,

    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "registrationDate")
    val registrationDate: OffsetDateTime? = null,

    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: String? = null,

    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: OffsetDateTime? = null,

    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// salesChannelId is non-null, so the reader casts it straight to UUID with no null check.
		out.writeSerializable(salesChannelId)
		// The flag is 0 for null and 1 for present. An array of two items writes 1, then 2, then
		// the two items' own data.
		if (subscriptionItems == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(subscriptionItems.size)
			// Each item writes its own fields. LuckyDaySubscriptionItemDetails.CREATOR must read
			// back exactly what this writes, or every later field shifts.
			subscriptionItems.forEach { it.writeToParcel(out, flags) }
		}
		if (limitedSubscriptionItems == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(limitedSubscriptionItems.size)
			limitedSubscriptionItems.forEach { it.writeToParcel(out, flags) }
		}
		// writeSerializable also writes null, which the reader gets back through the cast to
		// UUID?.
		out.writeSerializable(registrationPartnerId)
		out.writeString(registrationPartnerName)
		out.writeString(salesChannelAlias)
		out.writeString(salesChannelName)
        out.writeString(createdBy)
        out.writeString(modifiedBy)
        // The nullable OffsetDateTime values round-trip through writeSerializable and the cast to
        // OffsetDateTime?.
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
            // The lock status is stored by enum constant name. On reading, valueOf throws
            // IllegalArgumentException if that name no longer exists in LockStatus.
            out.writeString(lockStatus.name)
        }
	}

	class Creator : Parcelable.Creator<LuckyDaySubscriptionDetailsAllOf> {
		/**
		 * Kotlin evaluates arguments left to right, so each presence flag is read before its array
		 * size. That order is what keeps these reads aligned with writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionDetailsAllOf = LuckyDaySubscriptionDetailsAllOf(
			parcel.readSerializable() as UUID, if (parcel.readInt() == 0) null else Array(parcel.readInt()) { LuckyDaySubscriptionItemDetails.CREATOR.createFromParcel(parcel) },
			if (parcel.readInt() == 0) null else Array(parcel.readInt()) { LuckyDaySubscriptionItemDetails.CREATOR.createFromParcel(parcel) },
			parcel.readSerializable() as UUID?, parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readSerializable() as OffsetDateTime?,
            parcel.readString(), parcel.readSerializable() as OffsetDateTime?, parcel.readSerializable() as OffsetDateTime?,
            parcel.readString(), parcel.readSerializable() as OffsetDateTime?,
            if (parcel.readInt() == 0) null else LockStatus.valueOf(parcel.readString()!!)
		)

		override fun newArray(size: Int): Array<LuckyDaySubscriptionDetailsAllOf?> = arrayOfNulls(size)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<LuckyDaySubscriptionDetailsAllOf> = Creator()
	}
}
