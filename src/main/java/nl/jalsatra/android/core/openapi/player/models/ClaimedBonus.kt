/*
 * Holds one claimed bonus record whose properties are bound to JSON keys through Moshi's @Json
 * names, and lets that record be sent through an Android Parcel. writeToParcel writes the
 * properties in constructor order, and CREATOR.createFromParcel reads them back in exactly that
 * order, passing each value by position into the constructor. Most nullable properties are
 * preceded by an int presence flag, enums travel as their constant names, and the two timestamps
 * go through Java serialization. Any added, removed or reordered property needs matching edits in
 * both methods.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * values, including none at all.
 */
data class ClaimedBonus (
    @Json(name = "group")
    val group: BonusGroupInfo1? = null,

    @Json(name = "status")
    val status: BonusStatus? = null,

    @Json(name = "bonusRef")
    val bonusRef: String? = null,

    @Json(name = "releaseType")
    val releaseType: ReleaseType? = null,

    @Json(name = "triggerType")
    val triggerType: TriggerType? = null,

    @Json(name = "tType")
    val tType: TType? = null,

    @Json(name = "amount")
    val amount: Long? = null,

    @Json(name = "amountReleased")
    val amountReleased: Long? = null,

    @Json(name = "convertExpiryTime")
    val convertExpiryTime: OffsetDateTime? = null,

    @Json(name = "convertPriority")
    val convertPriority: Long? = null,

    @Json(name = "convertTurnoverAmount")
    val convertTurnoverAmount: Long? = null,

    @Json(name = "expiryTime")
    val expiryTime: OffsetDateTime? = null,

    @Json(name = "lockedCash")
    val lockedCash: Long? = null,

    @Json(name = "qType")
    val qType: BonusQualificationType? = null,

    @Json(name = "qAmount")
    val qAmount: Long? = null,

    @Json(name = "qLossTarget")
    val qLossTarget: Long? = null,

    @Json(name = "qTOTarget")
    val qTOTarget: Long? = null,

    @Json(name = "qLossBal")
    val qLossBal: Long? = null,

    @Json(name = "qTOBal")
    val qTOBal: Long? = null,

    @Json(name = "bonusReleaseProgress")
    val bonusReleaseProgress: Double? = null,

    @Json(name = "freeBetUsage")
    val freeBetUsage: Boolean? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
            // The group is written inline by its own writeToParcel, so the reader must call
            // BonusGroupInfo1.CREATOR at the same position to consume exactly those bytes.
            if (group == null) { out.writeInt(0) }
            else {out.writeInt(1); group.writeToParcel(out, flags)}
            // Only the constant name is written; the reader rebuilds it with valueOf, which throws
            // if the name matches no constant of that enum.
            if (status == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeString(status.name)}
        // No presence flag here, because writeString records null itself and readString returns it
        // as null.
        out.writeString(bonusRef)
            if (releaseType == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeString(releaseType.name)}
            if (triggerType == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeString(triggerType.name)}
            if (tType == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeString(tType.name)}
            // The reader expects an int for presence, then a long.
            if (amount == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(amount)}
            if (amountReleased == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(amountReleased)}
        // writeSerializable accepts null directly, so the reader casts the result to a nullable
        // OffsetDateTime without reading a flag first.
        out.writeSerializable(convertExpiryTime)
            if (convertPriority == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(convertPriority)}
            if (convertTurnoverAmount == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(convertTurnoverAmount)}
        out.writeSerializable(expiryTime)
            if (lockedCash == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(lockedCash)}
            if (qType == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeString(qType.name)}
            if (qAmount == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(qAmount)}
            if (qLossTarget == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(qLossTarget)}
            if (qTOTarget == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(qTOTarget)}
            if (qLossBal == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(qLossBal)}
            if (qTOBal == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeLong(qTOBal)}
            if (bonusReleaseProgress == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeDouble(bonusReleaseProgress)}
            // The reader takes a presence int, then another int where any non-zero value is true.
            if (freeBetUsage == null) { out.writeInt(0) }
            else {out.writeInt(1); out.writeInt(if (freeBetUsage) 1 else 0)}
    }

    /**
     * Returning 0 flags no file descriptors or other special contents in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name when it rebuilds a ClaimedBonus from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClaimedBonus> {
        override fun createFromParcel(parcel: Parcel): ClaimedBonus {
            // Each readInt consumes a presence flag written by writeToParcel, and the value is
            // read only when the flag is non-zero. For example, if amount was null the writer put
            // only 0, so readLong is skipped and the next readInt is the flag for amountReleased.
            // If one read is out of step, every later value is read from the wrong bytes.
            return ClaimedBonus(if (parcel.readInt() == 0) null else BonusGroupInfo1.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BonusStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ReleaseType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TriggerType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else BonusQualificationType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Used by Parcel when it reads arrays of this type; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<ClaimedBonus?> {
            return arrayOfNulls(size)
        }
    }
}
