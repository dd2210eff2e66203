/*
 * Wraps a throwable with a message and an optional title so the three can be carried inside a
 * Parcel.
 */
package nl.jalsatra.android.core.error

import android.os.Parcel
import android.os.Parcelable

open class Error(val throwable: Throwable, val errorMessage: String, val errorTitle: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order ErrorCreator reads them back: throwable, message, then
     * the nullable title. Changing one side alone breaks restoring.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(throwable)
        parcel.writeString(errorMessage)
        parcel.writeString(errorTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorCreator()
    }

    class ErrorCreator : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            // The message was written from a non-null String, so the !! holds for parcels made by
            // writeToParcel. The title may come back null.
            return Error(parcel.readSerializable() as Throwable, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }
}
