/*
 * Holds one optional phone-contact flag, read from JSON under the Moshi name "phone" and passed
 * between Android components as a Parcelable whose CREATOR reads exactly what writeToParcel
 * writes.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BaseCommunicationPreferencesAllOf (

    @Json(name = "phone")
    val phone: Boolean? = null

) : Parcelable  {

    companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<BaseCommunicationPreferencesAllOf> = object : Parcelable.Creator<BaseCommunicationPreferencesAllOf> {
            override fun createFromParcel(`in`: Parcel) = BaseCommunicationPreferencesAllOf(
                phone = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
            )
            override fun newArray(size: Int): Array<BaseCommunicationPreferencesAllOf?> = arrayOfNulls(size)
    }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) { 
        // A null flag is written as a single 0, and a set flag as 1 followed by its value, so true
        // becomes 1,1 and false becomes 1,0.
        phone?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        }
}
