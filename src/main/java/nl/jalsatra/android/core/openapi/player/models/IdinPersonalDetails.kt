/*
 * Holds the optional personal fields of an iDIN result, mapped from JSON by Moshi, and moves them
 * through an Android Parcel by hand. writeToParcel writes three name strings, a flagged gender
 * stored by its constant name, and the birth date as a Serializable. The Creator must consume
 * those entries in the same order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/**
 * Personal details of an iDIN transaction result; every field is optional.
 */
data class IdinPersonalDetails(

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "middleName")
    val middleName: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "gender")
    val gender: Gender? = null,

    @Json(name = "birthDate")
    val birthDate: LocalDate? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(middleName)
        out.writeString(lastName)
        // A gender is written as flag 1 followed by its constant name, and a null gender as a
        // single 0. The reader relies on this layout.
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(gender.name)
        }
        // LocalDate from threetenbp is Serializable, and writeSerializable also accepts null, so
        // no flag is needed here.
        out.writeSerializable(birthDate)
    }

    class Creator : Parcelable.Creator<IdinPersonalDetails> {
        override fun createFromParcel(parcel: Parcel) = IdinPersonalDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
            parcel.readSerializable() as LocalDate?
        )

        override fun newArray(size: Int) = arrayOfNulls<IdinPersonalDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdinPersonalDetails> = Creator()
    }
}
