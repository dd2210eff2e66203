/*
 * Describes one altered value as a type label with its old and new text. Field names are bound for
 * Moshi JSON, and the class is Parcelable for passing between Android components.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ChangedValue (


    @Json(name = "valueType")
    val valueType: String? = null,

    @Json(name = "oldValue")
    val oldValue: String? = null,

    @Json(name = "newValue")
    val newValue: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString and readString carry null themselves, so none of the three optional strings
        // needs a presence flag. The reader takes them back in this same order.
        out.writeString(valueType)
        out.writeString(oldValue)
        out.writeString(newValue)
    }

    class Creator: Parcelable.Creator<ChangedValue> {
        override fun createFromParcel(parcel: Parcel): ChangedValue {
            return ChangedValue(
                valueType = parcel.readString(),
                oldValue = parcel.readString(),
                newValue = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ChangedValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangedValue> = Creator()
    }


}
