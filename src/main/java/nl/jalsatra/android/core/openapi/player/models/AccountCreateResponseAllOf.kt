/*
 * Carries only the JWT token of the account-creation response, mapped from the "jwt" key by Moshi,
 * and parcels that one nullable string. Parcel.writeString and readString carry null as well, so
 * no presence flag is needed.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AccountCreateResponseAllOf(
    /* JWT token */
    @Json(name = "jwt")
    val jwt: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jwt)
    }

    class Creator : Parcelable.Creator<AccountCreateResponseAllOf> {
        /**
         * Reads the one string that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = AccountCreateResponseAllOf(
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<AccountCreateResponseAllOf>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreateResponseAllOf> = Creator()
    }
}
