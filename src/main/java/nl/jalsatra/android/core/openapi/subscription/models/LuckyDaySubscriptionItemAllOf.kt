/*
 * Holds two optional arrays, mapped from JSON keys by Moshi and passed between Android components
 * as a Parcelable. CREATOR.createFromParcel must read values in exactly the order writeToParcel
 * writes them: the string array first, then a 0/1 presence flag, a count and the version elements.
 * equals, hashCode and toString are overridden so both arrays are compared, hashed and printed by
 * contents.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class LuckyDaySubscriptionItemAllOf(

    @Json(name = "drawsGapUntilStart")
    val drawsGapUntilStart: Array<String>? = null,

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<LuckyDaySubscriptionItemVersion>? = null

) : Parcelable
 {

    companion object {
       @JvmField
       val CREATOR = object : Parcelable.Creator<LuckyDaySubscriptionItemAllOf> {
           // createStringArray reads the length-prefixed array written by writeStringArray and
           // gives null back when null was written.
           override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionItemAllOf =
                LuckyDaySubscriptionItemAllOf(
                   drawsGapUntilStart = parcel.createStringArray(),
                   subscriptionItemVersions = if (parcel.readInt() == 0) {
                       null
                   } else {
                        // Reads the count, then each element through the version class's own
                        // CREATOR, so that class's parcel layout must stay in step with this loop.
                        Array(parcel.readInt()) { LuckyDaySubscriptionItemVersion.CREATOR.createFromParcel(parcel) }
                   }
                )
          
          override fun newArray(size: Int): Array<LuckyDaySubscriptionItemAllOf?> = arrayOfNulls(size)
       }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) return true
       if (other !is LuckyDaySubscriptionItemAllOf) return false
      
       // Arrays are compared by contents, matching hashCode, which uses contentHashCode.
       if (!drawsGapUntilStart.contentEquals(other.drawsGapUntilStart)) return false
        if (!subscriptionItemVersions.contentEquals(other.subscriptionItemVersions)) return false
      
        return true
    }

    override fun hashCode(): Int {
       // Null arrays hash to 0: with both null the result is 0, and with only versions set to hash
       // h it is 31*0 + h = h.
       var result = drawsGapUntilStart?.contentHashCode() ?: 0
        result = 31 * result + (subscriptionItemVersions?.contentHashCode() ?: 0)
       
        return result
    }

    override fun toString(): String {
       return "LuckyDaySubscriptionItemAllOf(drawsGapUntilStart=${drawsGapUntilStart.contentToString()}, subscriptionItemVersions=${subscriptionItemVersions.contentToString()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringArray encodes null itself, so unlike the versions array this needs no
        // separate flag.
        parcel.writeStringArray(drawsGapUntilStart)
        if (subscriptionItemVersions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionItemVersions.size)
            subscriptionItemVersions.forEach { it.writeToParcel(parcel, flags) }
        }
    }
 }
