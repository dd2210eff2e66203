/*
 * Holds a bonus group's optional id and display name, read from JSON by Moshi and passed between
 * Android components as a Parcelable. writeToParcel writes each field as a presence flag followed
 * by its value, and Creator.createFromParcel reads the flags back in the same order, so the two
 * must always change together.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BonusGroupInfo (

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "name")
    val name: BonusGroupDisplayName? = null

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A 1 flag comes before the Int and a lone 0 marks null, so an id of 0 still reads back as
        // 0, not null.
        when(id) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(id ?: 0)
            }
        }

        when(name) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(name.name)
            }
        }

    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BonusGroupInfo> = Creator()

    }

    class Creator: Parcelable.Creator<BonusGroupInfo> {

        override fun newArray(size: Int): Array<BonusGroupInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): BonusGroupInfo {

            // The name comes back through valueOf on the exact text that name.name wrote.
            return BonusGroupInfo(
                id = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                name = when(parcel.readInt()) {
                    0 -> null
                    else -> BonusGroupDisplayName.valueOf(parcel.readString()!!)
                }
            )
        }

    }


    override fun describeContents(): Int = 0
}
