/*
 * Holds a result made of a status enum and optional personal and contact detail objects. Each
 * field is written behind an int presence flag, and the nested objects serialise themselves into
 * the same parcel. createFromParcel must therefore read flags and payloads in exactly this order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdinTransactionResultResponse (

    @Json(name = "status")
    val status: IdinStatus? = null,

    @Json(name = "personalDetails")
    val personalDetails: IdinPersonalDetails? = null,

    @Json(name = "contactDetails")
    val contactDetails: IdinContactDetails? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.status == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The status enum travels as its name so that IdinStatus.valueOf can rebuild it.
            out.writeString(this.status.name)
        }
        if (this.personalDetails == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The nested details are written inline with flags passed on, not through
            // writeParcelable. Reading them back relies on IdinPersonalDetails.CREATOR consuming
            // exactly what this call wrote.
            this.personalDetails.writeToParcel(out, flags)
        }
        if (this.contactDetails == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            this.contactDetails.writeToParcel(out, flags)
        }
    }

    companion object {

        @android.annotation.SuppressLint("ParcelCreator")
        @JvmField val CREATOR: android.os.Parcelable.Creator<IdinTransactionResultResponse> = object : android.os.Parcelable.Creator<IdinTransactionResultResponse> {
            override fun newArray(size: Int): Array<IdinTransactionResultResponse?> = arrayOfNulls(size)
            // For a null status, present personal details and null contact details, the reads go
            // 0, then 1 and the nested payload, then 0.
            override fun createFromParcel(parcel: Parcel): IdinTransactionResultResponse = IdinTransactionResultResponse(
                if(parcel.readInt() == 0) null else IdinStatus.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else IdinPersonalDetails.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else IdinContactDetails.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
