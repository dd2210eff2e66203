/*
 * A parcelable button label with an optional subtitle. Only the title and subtitle go into the
 * parcel, so a Button rebuilt from a parcel has a null action.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcel
import android.os.Parcelable

data class Button(val title: String, val subtitle: String?) : Parcelable {

    var action: (() -> Unit)? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            // Reads in the order written. A null title fails the !! and throws.
            return Button(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
