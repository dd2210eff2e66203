/*
 * Holds a request identified by a transaction id and a provider reference. When the constructor
 * omits them, provider defaults to CM and errorUnlessSuccess to true. The parcel encoding writes
 * the two strings first, then each optional value behind an int presence flag. createFromParcel
 * reads them back in that same order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdinTransactionResultRequest (

    @Json(name = "transactionId")
    val transactionId: String,

    @Json(name = "providerReference")
    val providerReference: String,

    @Json(name = "provider")
    val provider: Provider? = Provider.CM,

    @Json(name = "errorUnlessSuccess")
    val errorUnlessSuccess: Boolean? = true

) : Parcelable {

    /**
     * 
     *
     * Values: CM
     */
    enum class Provider(val value: String){
        @Json(name = "CM") CM("CM");
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.transactionId)
        out.writeString(this.providerReference)
        if (this.provider == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(this.provider.name)
        }
        // The nullable Boolean takes two ints: a presence flag, then 1 or 0. True gives 1,1, false
        // gives 1,0, and null gives just 0.
        if (this.errorUnlessSuccess == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (this.errorUnlessSuccess) 1 else 0)
        }
    }

    companion object {

        @android.annotation.SuppressLint("ParcelCreator")
        @JvmField val CREATOR: android.os.Parcelable.Creator<IdinTransactionResultRequest> = object : android.os.Parcelable.Creator<IdinTransactionResultRequest> {
            override fun newArray(size: Int): Array<IdinTransactionResultRequest?> = arrayOfNulls(size)
            // The !! on both ids throws a NullPointerException if the parcel does not hold those
            // strings where expected.
            override fun createFromParcel(parcel: Parcel): IdinTransactionResultRequest = IdinTransactionResultRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else Provider.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
    }
}
