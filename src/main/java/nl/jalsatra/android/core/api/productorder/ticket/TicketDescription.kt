/*
 * Describes a ticket request that is built either from a Uri's query parameters through fromUri or
 * from a Parcel through TicketDescriptionCreator. writeToParcel and that creator share a fixed
 * field order, with a 0/1 presence int before each nullable number.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class TicketDescription(
    val numberOfTickets: Int = 1,
    val numberOfDraws: Int = 0,
    val zenviTra: Boolean = false,
    val numbersCount: Int? = null,
    private val stakePrice : Int?,
    val voucherCode: String? = null
) : Parcelable {
    val totalStakePrice:Int?
        get() = if(stakePrice?:0 > 0) stakePrice else null
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(numberOfTickets)
        out.writeInt(numberOfDraws)
        out.writeInt(if (zenviTra) 1 else 0)
        if (numbersCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(numbersCount)
        }
        if (stakePrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(stakePrice)
        }
        // writeString accepts null, so voucherCode needs no separate presence flag.
        out.writeString(voucherCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDescription> = TicketDescriptionCreator()
        const val NUMBER_OF_TICKETS_KEY = "loten"
        const val NUMBER_OF_DRAWS_KEY = "trekkingen"
        const val BONUS_GAME_KEY = "bonusspel"
        const val NUMBERS_KEY = "nummers"
        private val voucherCodeKeys = listOf("voucher", "code", "vouchercode", "korting", "kortingscode", "promo")

        // when several voucher keys are present, the last one in the list wins
        fun fromUri(uri: Uri?) = TicketDescription(
            uri?.getQueryParameter(NUMBER_OF_TICKETS_KEY)?.toIntOrNull() ?: 1,
            uri?.getQueryParameter(NUMBER_OF_DRAWS_KEY)?.toIntOrNull() ?: 0,
            uri?.getQueryParameter(BONUS_GAME_KEY)?.toIntOrNull() == 1,
            uri?.getQueryParameter(NUMBERS_KEY)?.toIntOrNull(),
            null,
            voucherCodeKeys.mapNotNull { uri?.getQueryParameter(it) }.lastOrNull()
        )
    }

}
