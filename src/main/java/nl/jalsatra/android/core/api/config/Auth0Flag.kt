package nl.jalsatra.android.core.api.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Values compare case-insensitively, so "ENABLEDVIAAUTH0" counts the same as "enabledViaAuth0".
 */
data class Auth0Flag(private val login: String) : Parcelable {

    /**
     * true for "enabledViaAuth0" and "enabledViaOps" and false for anything else (including "disabled")
     */
    public fun isAuth0Enabled(): Boolean = isAuth0EnabledViaAuth0() || isAuth0EnabledViaOps()

    /**
     * true for "enabledViaAuth0" and false for anything else (including "enabledViaOps")
     */
    public fun isAuth0EnabledViaAuth0(): Boolean = login.lowercase() == "enabledviaauth0"

    /**
     * true for "enabledViaOps" and "enabledViaAuth0" and false for anything else (including "disabled")
     */
    public fun isAuth0EnabledViaOps(): Boolean =
        login.lowercase() == "enabledviaops" || login.lowercase() == "enabledviaauth0"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(login)
    }

    companion object {
        public const val defaultValue: Boolean = false

        @JvmField
        val CREATOR: Parcelable.Creator<Auth0Flag> = Auth0FlagCreator()
    }

    class Auth0FlagCreator : Parcelable.Creator<Auth0Flag> {
        /**
         * Reads back the one string writeToParcel wrote. Since login is never null, the !! only
         * throws for a parcel that writeToParcel did not produce.
         */
        override fun createFromParcel(`in`: Parcel): Auth0Flag = Auth0Flag(`in`.readString()!!)
        override fun newArray(size: Int): Array<Auth0Flag?> = arrayOfNulls(size)
    }

}
