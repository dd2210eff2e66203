/*
 * Holds one version of a subscription item: its time window, per-draw prices and forecast, first
 * and last draw, recent change kinds and freeze settings, each mapped to a JSON key through
 * Moshi's Json annotations. It also implements Parcelable by hand. writeToParcel writes every
 * field in declaration order, and the CREATOR companion reads them back in that same order, so the
 * two methods must always change together. Nullable values that the Parcel calls cannot mark as
 * absent on their own are preceded by an int flag, 0 for null and 1 for present, which the reader
 * checks before reading the value.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Only startDateTime is required and every other property defaults to null, so JSON without those
 * keys still builds an instance. Because two properties are Kotlin arrays, the generated equals
 * and hashCode treat them by reference rather than by content.
 */
data class LuckyDaySubscriptionItemVersion (

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "ticketPreferences")
    val ticketPreferences: LuckyDayTicketPreferences? = null,

    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null,

    @Json(name = "discountedPricePerDraw")
    val discountedPricePerDraw: Long? = null,

    @Json(name = "pricePerDrawForecast")
    val pricePerDrawForecast: kotlin.Array<PricePerDrawForecastItem>? = null,

    @Json(name = "futureDiscountedPricePerDraw")
    val futureDiscountedPricePerDraw: Long? = null,

    @Json(name = "futureDiscountedPricePerDrawStartDate")
    val futureDiscountedPricePerDrawStartDate: LocalDate? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,

    @Json(name = "firstDrawDateTime")
    val firstDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    @Json(name = "lastDrawDateTime")
    val lastDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastMutations")
    val lastMutations: kotlin.Array<LastMutations>? = null,

    @Json(name = "freezeEndDate")
    val freezeEndDate: OffsetDateTime? = null,

    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode? = null,

    @Json(name = "freezeReason")
    val freezeReason: FreezeReason? = null

) : Parcelable {

    // Kinds of recent change. Each constant's value equals its name, and the parcel code stores
    // the name, so renaming a constant makes parcels written with the old name fail to read.
    enum class LastMutations(val value: kotlin.String){

        @Json(name = "ADD_ON")
        ADD_ON("ADD_ON"),

        @Json(name = "NUMBERS")
        NUMBERS("NUMBERS"),

        @Json(name = "QUICK_PICKED")
        QUICK_PICKED("QUICK_PICKED"),

        @Json(name = "PLAYING_DAYS")
        PLAYING_DAYS("PLAYING_DAYS"),

        @Json(name = "STAKE_FACTOR")
        STAKE_FACTOR("STAKE_FACTOR"),

        @Json(name = "FREEZE_END_DATE")
        FREEZE_END_DATE("FREEZE_END_DATE"),

        @Json(name = "UNFREEZE_MODE")
        UNFREEZE_MODE("UNFREEZE_MODE");

    }

    // Returning 0 declares that the parcel contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Serializable values carry their own null marker, so these fields need no presence flag.
        // startDateTime is non-null, so it is always written as a real value.
        out.writeSerializable(startDateTime)
        out.writeSerializable(subscriptionItemVersionId)
        out.writeSerializable(endDateTime)
        // A nested object writes a 1 flag and then delegates to its own writeToParcel with the
        // same flags. A null value writes only a single 0 int.
        ticketPreferences.let { it ->
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        pricePerDraw.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        discountedPricePerDraw.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        // Arrays are written as the flag, the length, and then each item in order. The reader
        // sizes its Array from that length, so an empty array writes 1 then 0 and reads back as an
        // empty array, not as null.
        pricePerDrawForecast.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (_item in it) {
                    _item.writeToParcel(out, flags)
                }

            }
        }
        futureDiscountedPricePerDraw.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeSerializable(futureDiscountedPricePerDrawStartDate)
        // writeString accepts null, so the string ids need no flag, and readString gives the null
        // back.
        out.writeString(firstDrawId)
        out.writeSerializable(firstDrawDateTime)
        out.writeString(lastDrawId)
        out.writeSerializable(lastDrawDateTime)
        // Enum entries are stored by name, and createFromParcel maps them back with valueOf, which
        // throws if a name has no matching constant.
        lastMutations.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (_item in it) {
                    out.writeString(_item.name)
                }

            }
        }
        out.writeSerializable(freezeEndDate)
        // Single enum values use the same scheme of a flag followed by the constant's name.
        unfreezeMode.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        freezeReason.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LuckyDaySubscriptionItemVersion> {

        /**
         * Each readInt() == 0 check consumes the presence flag written for that field. A flag read
         * out of order shifts every later read. The cast to non-null OffsetDateTime throws if the
         * first serializable read yields null.
         */
        override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionItemVersion {
            return LuckyDaySubscriptionItemVersion(
                startDateTime = parcel.readSerializable() as OffsetDateTime,
                subscriptionItemVersionId = parcel.readSerializable() as UUID?,
                endDateTime = parcel.readSerializable() as OffsetDateTime?,
                ticketPreferences = if (parcel.readInt() == 0) null else LuckyDayTicketPreferences.CREATOR.createFromParcel(parcel),
                pricePerDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
                discountedPricePerDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
                pricePerDrawForecast = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcelableCreator<PricePerDrawForecastItem>().createFromParcel(parcel) },
                futureDiscountedPricePerDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
                futureDiscountedPricePerDrawStartDate = parcel.readSerializable() as LocalDate?,
                firstDrawId = parcel.readString(),
                firstDrawDateTime = parcel.readSerializable() as OffsetDateTime?,
                lastDrawId = parcel.readString(),
                lastDrawDateTime = parcel.readSerializable() as OffsetDateTime?,
                lastMutations = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { LastMutations.valueOf(parcel.readString()!!) },
                freezeEndDate = parcel.readSerializable() as OffsetDateTime?,
                unfreezeMode = if (parcel.readInt() == 0) null else UnfreezeMode.valueOf(parcel.readString()!!),
                freezeReason = if (parcel.readInt() == 0) null else FreezeReason.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Lets the framework create a typed array of this class of the requested size, filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<LuckyDaySubscriptionItemVersion?> {
            return arrayOfNulls(size)
        }
    }
}
