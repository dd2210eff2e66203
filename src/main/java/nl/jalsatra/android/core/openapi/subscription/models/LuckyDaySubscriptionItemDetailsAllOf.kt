/*
 * Carries the detail fields of a subscription item, read from JSON by Moshi under the names in
 * each @Json annotation and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order to rebuild the object. Nested version details go through their own parcel
 * methods, so this class relies on that type reading back exactly what it writes. Any field added,
 * removed or reordered must change in both methods together, or every later value is read from the
 * wrong position.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable with a null default, so JSON missing a key still decodes, and a call
 * with no arguments gives an object whose fields are all null.
 */
data class LuckyDaySubscriptionItemDetailsAllOf (
    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<LuckyDaySubscriptionItemVersionDetails>? = null,
    @Json(name = "lastMutation")
    val lastMutation: SubscriptionItemMutation? = null,
    @Json(name = "lastMutationBy")
    val lastMutationBy: String? = null,
    @Json(name = "lastMutationDateTime")
    val lastMutationDateTime: OffsetDateTime? = null,
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,
    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,
    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,
    @Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: UUID? = null,
    @Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: String? = null,
    @Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: String? = null,
    @Json(name = "createdBy")
    val createdBy: String? = null,
    @Json(name = "createdDate")
    val createdDate: OffsetDateTime? = null,
    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,
    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,
    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,
    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,
    @Json(name = "nextNonProvisionedDrawDate")
    val nextNonProvisionedDrawDate: OffsetDateTime? = null,
    @Json(name = "nextNonBilledDrawDate")
    val nextNonBilledDrawDate: OffsetDateTime? = null
) : Parcelable {
    // Returns 0 because no field is a file descriptor or other special object that needs flagging.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether the array is null, so an empty array (1, then size 0)
        // stays distinct from a missing one (just 0). For two versions the parcel gets 1, 2, then
        // each version's own payload in turn.
        subscriptionItemVersions.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { v ->
                    v.writeToParcel(dest, flags)
                }
            }
        }
        // Writes a presence flag, then the enum constant's name rather than its ordinal, so the
        // value survives reordering the enum's constants but not renaming them.
        this.lastMutation.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        // writeString and writeSerializable record null themselves, so these fields need no flag.
        // This sequence must mirror the constructor argument order in createFromParcel.
        dest.writeString(lastMutationBy)
        dest.writeSerializable(lastMutationDateTime)
        dest.writeSerializable(registrationPartnerId)
        dest.writeString(registrationPartnerName)
        dest.writeSerializable(salesChannelId)
        dest.writeString(salesChannelAlias)
        dest.writeString(salesChannelName)
        dest.writeSerializable(cancellationSalesChannelId)
        dest.writeString(cancellationSalesChannelAlias)
        dest.writeString(cancellationSalesChannelName)
        dest.writeString(createdBy)
        dest.writeSerializable(createdDate)
        dest.writeString(modifiedBy)
        dest.writeSerializable(modifiedDate)
        dest.writeString(lastModifiedBy)
        dest.writeSerializable(lastModifiedDate)
        dest.writeSerializable(nextNonProvisionedDrawDate)
        dest.writeSerializable(nextNonBilledDrawDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LuckyDaySubscriptionItemDetailsAllOf> {
            override fun createFromParcel(source: Parcel): LuckyDaySubscriptionItemDetailsAllOf {
                // Reads the flag, then the count, then builds exactly that many elements by
                // handing the same parcel to each element's CREATOR in turn.
                val subscriptionItemVersions = source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        Array(source.readInt()) {
                            LuckyDaySubscriptionItemVersionDetails.CREATOR.createFromParcel(source)
                        }
                    }
                }
                val lastMutation = source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // valueOf throws if the written name matches no constant of
                        // SubscriptionItemMutation.
                        SubscriptionItemMutation.valueOf(source.readString()!!)
                    }
                }
                // Arguments are read by position, each with the same read call and cast used when
                // that field was written.
                return LuckyDaySubscriptionItemDetailsAllOf(
                    subscriptionItemVersions,
                    lastMutation,
                    source.readString(),
                    source.readSerializable() as OffsetDateTime?,
                    source.readSerializable() as UUID?,
                    source.readString(),
                    source.readSerializable() as UUID?,
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as UUID?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as OffsetDateTime?,
                    source.readString(),
                    source.readSerializable() as OffsetDateTime?,
                    source.readString(),
                    source.readSerializable() as OffsetDateTime?,
                    source.readSerializable() as OffsetDateTime?,
                    source.readSerializable() as OffsetDateTime?
                )
            }
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<LuckyDaySubscriptionItemDetailsAllOf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
