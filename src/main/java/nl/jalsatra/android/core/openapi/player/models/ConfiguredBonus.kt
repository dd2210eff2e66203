/*
 * Describes one configured bonus that Moshi reads from JSON, and flattens it into a Parcel in
 * field order for passing between Android components. Nested values reuse their own parcel code:
 * the trigger type is stored by its enum constant name, and the group hands off to
 * BonusGroupInfo's writeToParcel and CREATOR. Both sides must therefore stay in step.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class ConfiguredBonus (

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "triggerType")
    val triggerType: TriggerType? = null,

    @Json(name = "group")
    val group: BonusGroupInfo? = null,

    @Json(name = "tVoucherSeries")
    val tVoucherSeries: kotlin.String? = null,

    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    @Json(name = "endDate")
    val endDate: OffsetDateTime? = null

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        // The enum is written by its name so that createFromParcel can restore it with valueOf,
        // which throws IllegalArgumentException for a name it does not know.
        if (triggerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(triggerType.name)
        }
        // The group is written inline after a presence flag rather than with writeParcelable, so
        // no class name is stored and the reader must call BonusGroupInfo.CREATOR directly.
        if (group == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            group.writeToParcel(out, flags)
        }
        out.writeString(tVoucherSeries)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ConfiguredBonus>
                = object : Parcelable.Creator<ConfiguredBonus> {
            // The !! is reached only after a flag of 1, and in that case writeToParcel always
            // stored a non-null name.
            override fun createFromParcel(parcelIn: Parcel): ConfiguredBonus
                    = ConfiguredBonus(
                id = parcelIn.readString(),
                name = parcelIn.readString(),
                description = parcelIn.readString(),
                triggerType = if (parcelIn.readInt() == 0) null else TriggerType.valueOf(parcelIn.readString()!!),
                group = if (parcelIn.readInt() == 0) null else BonusGroupInfo.CREATOR.createFromParcel(parcelIn),
                tVoucherSeries = parcelIn.readString(),
                startDate = parcelIn.readSerializable() as OffsetDateTime?,
                endDate = parcelIn.readSerializable() as OffsetDateTime?
            )

            override fun newArray(size: Int): Array<ConfiguredBonus?> {
                return arrayOfNulls<ConfiguredBonus>(size)
            }
        }
    }
}
