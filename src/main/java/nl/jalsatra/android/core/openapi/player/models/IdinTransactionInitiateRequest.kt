/*
 * Holds a request made of a return URI, a reference, an issuer and optional provider and language
 * choices. Moshi maps each property to the JSON key named in its @Json annotation. writeToParcel
 * and CREATOR.createFromParcel are a matched pair: they must write and read the same fields in the
 * same order. Each nullable enum is preceded by an int presence flag.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

data class IdinTransactionInitiateRequest (

    @Json(name = "returnUrl")
    val returnUrl: URI,

    @Json(name = "reference")
    val reference: String,

    @Json(name = "issuer")
    val issuer: String,

    @Json(name = "provider")
    val provider: Provider? = Provider.CM,

    @Json(name = "language")
    val language: Language? = Language.DUTCH

) : Parcelable {

    /**
     * 
     *
     * Values: CM
     */
    enum class Provider(val value: String){
        @Json(name = "CM") CM("CM");
    }

    /**
     * 
     *
     * Values: DUTCH,ENGLISH
     */
    enum class Language(val value: String){
        @Json(name = "DUTCH") DUTCH("DUTCH"),
        @Json(name = "ENGLISH") ENGLISH("ENGLISH");
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.returnUrl)
        out.writeString(this.reference)
        out.writeString(this.issuer)
        // A nullable enum is written as a presence flag followed by the constant's name. For
        // provider = CM and language = null, the tail of the parcel is 1, "CM", 0.
        if (this.provider == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The enum's name, not its value string, is written because createFromParcel rebuilds
            // it with valueOf.
            out.writeString(this.provider.name)
        }
        if (this.language == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(this.language.name)
        }
    }

    companion object {

        @android.annotation.SuppressLint("ParcelCreator")
        @JvmField val CREATOR: android.os.Parcelable.Creator<IdinTransactionInitiateRequest> = object : android.os.Parcelable.Creator<IdinTransactionInitiateRequest> {
            override fun newArray(size: Int): Array<IdinTransactionInitiateRequest?> = arrayOfNulls(size)
            // Reads in exactly the order writeToParcel wrote. The URI cast and the !! on reference
            // and issuer match those fields being non-null, so a parcel missing them fails here
            // with an exception.
            override fun createFromParcel(parcel: Parcel): IdinTransactionInitiateRequest = IdinTransactionInitiateRequest(
                parcel.readSerializable() as URI,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else Provider.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else Language.valueOf(parcel.readString()!!)
            )
        }
    }
}
