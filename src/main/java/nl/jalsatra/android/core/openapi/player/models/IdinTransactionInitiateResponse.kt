/*
 * Holds the reply to an initiate request, with every field optional and defaulting to null, and
 * JSON keys taken from the @Json annotations. writeToParcel and CREATOR encode and decode the
 * fields in one fixed order, so a change to either must be mirrored in the other.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

data class IdinTransactionInitiateResponse (

    @Json(name = "redirectUrl")
    val redirectUrl: URI? = null,

    @Json(name = "providerReference")
    val providerReference: String? = null,

    @Json(name = "transactionId")
    val transactionId: String? = null,

    @Json(name = "provider")
    val provider: Provider? = null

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
        // The URI and the strings are written directly, so null values survive the round trip. The
        // result of readSerializable is cast to a nullable URI to match.
        out.writeSerializable(this.redirectUrl)
        out.writeString(this.providerReference)
        out.writeString(this.transactionId)
        // Unlike the strings, the enum needs an int flag: 0 for null, otherwise 1 followed by the
        // constant name, which is read back through valueOf.
        if (this.provider == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(this.provider.name)
        }
    }

    companion object {

        @android.annotation.SuppressLint("ParcelCreator")
        @JvmField val CREATOR: android.os.Parcelable.Creator<IdinTransactionInitiateResponse> = object : android.os.Parcelable.Creator<IdinTransactionInitiateResponse> {
            override fun newArray(size: Int): Array<IdinTransactionInitiateResponse?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): IdinTransactionInitiateResponse = IdinTransactionInitiateResponse(
                parcel.readSerializable() as URI?,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Provider.valueOf(parcel.readString()!!)
            )
        }
    }
}
