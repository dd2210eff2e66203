/*
 * A parcelable explanation with a title, optional text and up to two optional buttons. Each button
 * is written behind an int flag: 0 when absent, or 1 followed by the button's own fields.
 * createFromParcel reads them back in the same order.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcel
import android.os.Parcelable

data class Explanation(val title: String, val explanation: String?, val button: Button?, val closeButton: Button?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(explanation)
        // The flag tells the reader whether button fields follow. The writes here must stay in
        // step with the reads in createFromParcel.
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }

        if (closeButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            closeButton.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Explanation> {
        override fun createFromParcel(parcel: Parcel): Explanation {
            return Explanation(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Button.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Button.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Explanation?> {
            return arrayOfNulls(size)
        }
    }
}
