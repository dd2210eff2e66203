/*
 * Describes a collection entry: its date, a playing period, an amount, a draw count, a type, a
 * current-sale flag and a transaction id. Field names are bound for Moshi JSON, and the class is
 * Parcelable. writeToParcel and Creator.createFromParcel must walk all eight fields in the same
 * order. Dates and the id travel as Serializable, while the nullable numbers, enum and boolean are
 * each preceded by an int presence flag.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate

data class CollectionInformation (


    @Json(name = "collectionDate")
    val collectionDate: LocalDate? = null,

    @Json(name = "playingPeriodStart")
    val playingPeriodStart: LocalDate? = null,

    @Json(name = "playingPeriodEnd")
    val playingPeriodEnd: LocalDate? = null,

    @Json(name = "amountToBeCollected")
    val amountToBeCollected: Long? = null,

    @Json(name = "numberOfDraws")
    val numberOfDraws: Long? = null,

    @Json(name = "collectionType")
    val collectionType: CollectionType? = null,

    @Json(name = "currentSale")
    val currentSale: Boolean? = null,

    @Json(name = "transactionId")
    val transactionId: UUID? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(collectionDate)
        out.writeSerializable(playingPeriodStart)
        out.writeSerializable(playingPeriodEnd)
        // A nullable Long has no parcel form of its own, so an int flag comes first. Null writes
        // only 0, while 500 writes 1 and then 500. The reader checks the flag before it reads the
        // long.
        if (amountToBeCollected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountToBeCollected)
        }
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(numberOfDraws)
        }
        if (collectionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels by constant name and returns through CollectionType.valueOf. A
            // renamed constant would no longer match a name written earlier, and valueOf would
            // throw.
            out.writeString(collectionType.name)
        }
        if (currentSale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean becomes a second int after the flag: true gives 1,1, false gives 1,0 and
            // null gives just 0.
            out.writeInt(if (currentSale) 1 else 0)
        }
        out.writeSerializable(transactionId)
    }

    class Creator: Parcelable.Creator<CollectionInformation> {
        override fun createFromParcel(parcel: Parcel): CollectionInformation {
            return CollectionInformation(
                collectionDate = parcel.readSerializable() as LocalDate?,
                playingPeriodStart = parcel.readSerializable() as LocalDate?,
                playingPeriodEnd = parcel.readSerializable() as LocalDate?,
                amountToBeCollected = if (parcel.readInt() == 0) null else parcel.readLong(),
                numberOfDraws = if (parcel.readInt() == 0) null else parcel.readLong(),
                collectionType = if (parcel.readInt() == 0) null else CollectionType.valueOf(parcel.readString()!!),
                currentSale = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                transactionId = parcel.readSerializable() as UUID?,
            )
        }

        override fun newArray(size: Int): Array<CollectionInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionInformation> = Creator()
    }


}
