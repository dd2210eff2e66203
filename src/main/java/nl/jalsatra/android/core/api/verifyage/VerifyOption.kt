/*
 * Parcels a VerifyOption as two strings, name then key. TransactionCreator reuses its CREATOR to
 * read the option nested inside a Transaction.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcel
import android.os.Parcelable

/**
 * A verification option.
 */
data class VerifyOption(
    val name: String,
    val key: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(key)
    }

    class VerifyOptionCreator : Parcelable.Creator<VerifyOption> {

        override fun createFromParcel(parcel: Parcel): VerifyOption {
            // Positional arguments read name first and key second, matching writeToParcel; a null
            // in either slot throws.
            return VerifyOption(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerifyOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOption> = VerifyOptionCreator()
    }
}
