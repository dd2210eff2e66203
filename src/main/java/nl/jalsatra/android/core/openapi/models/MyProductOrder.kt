/*
 * Summarises one product order for JSON mapping and Parcelable transfer: its id, first draw and
 * purchase times, channel, status and total winnings. Fields are written in declaration order, and
 * CREATOR reads them back in that same order, so adding or reordering a field means changing both
 * sides together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class MyProductOrder(
    @Json(name = "productOrderId")
    val productOrderId: String? = null,
    @Json(name = "firstDrawDateTime")
    val firstDrawDateTime: OffsetDateTime? = null,
    @Json(name = "purchaseDateTime")
    val purchaseDateTime: OffsetDateTime? = null,
    @Json(name = "channel")
    val channel: ChannelType? = null,
    @Json(name = "status")
    val status: ProductOrderStatus? = null,
    @Json(name = "totalWinnings")
    val totalWinnings: Long? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.productOrderId)
        // The date-times go through Java serialization, which encodes null itself, so unlike the
        // fields below they need no presence flag.
        parcel.writeSerializable(this.firstDrawDateTime)
        parcel.writeSerializable(this.purchaseDateTime)
        if (this.channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel by constant name, and createFromParcel restores them with valueOf,
            // which throws if that name no longer exists in the enum.
            parcel.writeString(this.channel.name)
        }
        if (this.status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.status.name)
        }
        if (this.totalWinnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is needed because writeLong has no null form; without it, a null total
            // could not be told apart from 0.
            parcel.writeLong(this.totalWinnings)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyProductOrder> = object : Parcelable.Creator<MyProductOrder> {
            override fun createFromParcel(parcel: Parcel) = MyProductOrder(
                productOrderId = parcel.readString(),
                firstDrawDateTime = (parcel.readSerializable() as OffsetDateTime?),
                purchaseDateTime = (parcel.readSerializable() as OffsetDateTime?),
                channel = (if (parcel.readInt() == 0) null else {
                    ChannelType.valueOf(parcel.readString()!!)
                }),
                status = (if (parcel.readInt() == 0) null else {
                    ProductOrderStatus.valueOf(parcel.readString()!!)
                }),
                totalWinnings = (if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                })
            )

            override fun newArray(size: Int) = arrayOfNulls<MyProductOrder?>(size)
        }
    }
}
