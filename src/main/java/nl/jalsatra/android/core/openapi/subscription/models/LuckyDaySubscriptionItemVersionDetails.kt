/*
 * Holds one version of a subscription item as Moshi maps it from JSON, where each property's @Json
 * key equals its Kotlin name, and carries it between Android components as a Parcelable. Only
 * startDateTime is required. All other properties default to null. writeToParcel writes every
 * property in one fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a property means changing both in step. Values a Parcel cannot
 * write as null (longs, nested parcelables, arrays, enums) are preceded by an int flag, 0 for null
 * and 1 for present. Arrays also carry their length, and enums travel as their constant name.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Subscription details
 * @param startDateTime Start date and time
 * @param subscriptionItemVersionId Subscription item version ID
 * @param endDateTime End date and time
 * @param pricePerDraw Price per draw
 * @param discountedPricePerDraw Discounted price per draw
 * @param pricePerDrawForecast Price per draw forecast
 * @param futureDiscountedPricePerDrawStartDate Future discounted price per draw start date
 * @param firstDrawId First numbers draw id
 * @param firstDrawDateTime First numbers draw date and time
 * @param lastDrawId Last numbers draw id
 * @param lastDrawDateTime Last numbers draw date and time
 * @param lastMutations Last mutations
 * @param freezeEndDate Freeze end date
 * @param registrationPartnerId ID for the registration partner
 * @param registrationPartnerName Alias for the registration partner
 * @param salesChannelId ID of the sales channel
 * @param salesChannelAlias Alias of the sales channel
 * @param salesChannelName Name of the sales channel
 * @param lastModifiedBy Identification of the user who last modified the item version
 * @param lastModifiedDate Date of last modification
 * @param lastMutationsBy Identification of the user who last mutated
 * @param lastMutationsDateTime Last mutations date and time
 */

data class LuckyDaySubscriptionItemVersionDetails(

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "ticketPreferences")
    val ticketPreferences: LuckyDayTicketPreferences? = null,

    @Json(name = "pricePerDraw")
    val pricePerDraw: kotlin.Long? = null,

    @Json(name = "discountedPricePerDraw")
    val discountedPricePerDraw: kotlin.Long? = null,

    @Json(name = "pricePerDrawForecast")
    val pricePerDrawForecast: Array<PricePerDrawForecastItem>? = null,

    @Json(name = "futureDiscountedPricePerDraw")
    val futureDiscountedPricePerDraw: kotlin.Long? = null,

    @Json(name = "futureDiscountedPricePerDrawStartDate")
    val futureDiscountedPricePerDrawStartDate: LocalDate? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: kotlin.String? = null,

    @Json(name = "firstDrawDateTime")
    val firstDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: kotlin.String? = null,

    @Json(name = "lastDrawDateTime")
    val lastDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastMutations")
    val lastMutations: Array<LastMutations>? = null,

    @Json(name = "freezeEndDate")
    val freezeEndDate: OffsetDateTime? = null,

    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode? = null,

    @Json(name = "freezeReason")
    val freezeReason: FreezeReason? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "lastMutationsBy")
    val lastMutationsBy: kotlin.String? = null,

    @Json(name = "lastMutationsDateTime")
    val lastMutationsDateTime: OffsetDateTime? = null

) : android.os.Parcelable {
    /**
     * Values: ADD_ON,NUMBERS,QUICK_PICKED,PLAYING_DAYS,STAKE_FACTOR,FREEZE_END_DATE,UNFREEZE_MODE
     */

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
    // Returns 0 because none of the written contents are declared as file descriptors.
    override fun describeContents() = 0
    // The sequence of writes here is the wire format that createFromParcel consumes. A Parcel has
    // no field tags, so a single step out of order shifts every later read.
    override fun writeToParcel(out: android.os.Parcel, flags: kotlin.Int) {
        // startDateTime is never null, and the reader casts it to non-null OffsetDateTime. The
        // other writeSerializable calls may receive null, which readSerializable returns as null.
        out.writeSerializable(startDateTime)
        out.writeSerializable(subscriptionItemVersionId)
        out.writeSerializable(endDateTime)
        // The 0/1 flag lets the reader decide whether to call LuckyDayTicketPreferences.CREATOR at
        // all. The nested object's own writeToParcel must stay in step with that creator.
        if (ticketPreferences == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            ticketPreferences.writeToParcel(out, flags)
        }
        // writeLong cannot take null, so presence is flagged first. For example, pricePerDraw =
        // 250 writes int 1 followed by long 250, while null writes only int 0.
        if (pricePerDraw == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(pricePerDraw)
        }
        if (discountedPricePerDraw == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(discountedPricePerDraw)
        }
        if (pricePerDrawForecast == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The length follows the flag, so an empty array writes 1, 0 and reads back as an
            // empty array rather than null. Two forecast items write 1, 2, item, item.
            out.writeInt(pricePerDrawForecast.size)
            // Each item parcels itself, and the reader rebuilds it with
            // parcelableCreator<PricePerDrawForecastItem>(). The item class's write and create
            // sides must therefore agree.
            pricePerDrawForecast.forEach { it.writeToParcel(out, flags) }
        }
        if (futureDiscountedPricePerDraw == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(futureDiscountedPricePerDraw)
        }
        out.writeSerializable(futureDiscountedPricePerDrawStartDate)
        // writeString accepts null and readString returns it as null, so string properties need no
        // flag.
        out.writeString(firstDrawId)
        out.writeSerializable(firstDrawDateTime)
        out.writeString(lastDrawId)
        out.writeSerializable(lastDrawDateTime)
        if (lastMutations == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(lastMutations.size)
            // Only the constant name is written. The reader uses LastMutations.valueOf, which
            // throws IllegalArgumentException if the name is not a current constant.
            lastMutations.forEach { out.writeString(it.name) }
        }
        out.writeSerializable(freezeEndDate)
        if (unfreezeMode == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // Written as the constant name and read back with UnfreezeMode.valueOf, so the flag
            // and the name must stay in this order.
            out.writeString(unfreezeMode.name)
        }
        if (freezeReason == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // Same flagged-name scheme as unfreezeMode, restored with FreezeReason.valueOf.
            out.writeString(freezeReason.name)
        }
        // The remaining properties are all nullable UUIDs, strings or date-times, written without
        // flags in the order the reader expects.
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeSerializable(salesChannelId)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeString(lastMutationsBy)
        out.writeSerializable(lastMutationsDateTime)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<LuckyDaySubscriptionItemVersionDetails> = object : android.os.Parcelable.Creator<LuckyDaySubscriptionItemVersionDetails> {
            // The named arguments are evaluated top to bottom, so they repeat the write order
            // exactly. Each flagged property reads its int before the payload; for example,
            // reading 0 for ticketPreferences gives null and consumes nothing else. The !! on enum
            // names relies on the writer always following flag 1 with a non-null name.
            override fun createFromParcel(parcel: android.os.Parcel) = LuckyDaySubscriptionItemVersionDetails(
                startDateTime = parcel.readSerializable() as OffsetDateTime,
                subscriptionItemVersionId = parcel.readSerializable() as UUID?,
                endDateTime = parcel.readSerializable() as OffsetDateTime?,
                ticketPreferences = if (parcel.readInt() == 0) null else LuckyDayTicketPreferences.CREATOR.createFromParcel(parcel),
                pricePerDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
                discountedPricePerDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
                pricePerDrawForecast = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { _ -> parcelableCreator<PricePerDrawForecastItem>().createFromParcel(parcel) },
                futureDiscountedPricePerDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
                futureDiscountedPricePerDrawStartDate = parcel.readSerializable() as LocalDate?,
                firstDrawId = parcel.readString(),
                firstDrawDateTime = parcel.readSerializable() as OffsetDateTime?,
                lastDrawId = parcel.readString(),
                lastDrawDateTime = parcel.readSerializable() as OffsetDateTime?,
                lastMutations = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { _ -> LastMutations.valueOf(parcel.readString()!!)},
                freezeEndDate = parcel.readSerializable() as OffsetDateTime?,
                unfreezeMode = if (parcel.readInt() == 0) null else UnfreezeMode.valueOf(parcel.readString()!!),
                freezeReason = if (parcel.readInt() == 0) null else FreezeReason.valueOf(parcel.readString()!!),
                registrationPartnerId = parcel.readSerializable() as UUID?,
                registrationPartnerName = parcel.readString(),
                salesChannelId = parcel.readSerializable() as UUID?,
                salesChannelAlias = parcel.readString(),
                salesChannelName = parcel.readString(),
                lastModifiedBy = parcel.readString(),
                lastModifiedDate = parcel.readSerializable() as OffsetDateTime?,
                lastMutationsBy = parcel.readString(),
                lastMutationsDateTime = parcel.readSerializable() as OffsetDateTime?
            )
            // Returns an array of the requested size filled with nulls, as Parcel needs when it
            // reads typed arrays of this class.
            override fun newArray(size: Int) = arrayOfNulls<LuckyDaySubscriptionItemVersionDetails>(size)
        }
    }

}
