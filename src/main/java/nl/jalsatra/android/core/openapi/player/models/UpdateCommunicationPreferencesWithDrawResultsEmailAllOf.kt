/*
 * Holds only the optional drawResultsEmail flag, mapped by Moshi and passed between Android
 * components as a Parcelable. It uses the same flag-then-value int layout as that field in
 * UpdateCommunicationPreferencesWithDrawResultsEmail.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UpdateCommunicationPreferencesWithDrawResultsEmailAllOf(

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = null

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the value as 0 or 1
        if (drawResultsEmail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (drawResultsEmail) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmailAllOf> = object : Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmailAllOf> {
            override fun createFromParcel(source: Parcel) = UpdateCommunicationPreferencesWithDrawResultsEmailAllOf(
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<UpdateCommunicationPreferencesWithDrawResultsEmailAllOf?>(size)
        }
    }
}
