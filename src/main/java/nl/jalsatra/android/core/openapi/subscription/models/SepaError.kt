/*
 * Carries an optional error type and error code from a SEPA-related response, and flattens them
 * into an Android Parcel and back.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SepaError(

    @Json(name = "error")
    val error: nl.jalsatra.android.core.openapi.subscription.models.ErrorType? = null,

    @Json(name = "errorCode")
    val errorCode: String? = null

): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SepaError> =
          object: Parcelable.Creator<SepaError> {
            override fun createFromParcel(source: Parcel): SepaError {
                return SepaError(source)
            }
            override fun newArray(size: Int): Array<SepaError?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is written as a 0/1 presence flag, followed by its name only when it is
        // present. For error = null and errorCode = "X", the parcel holds 0 then "X".
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(error.name)
        }
        out.writeString(errorCode)
    }

    // ErrorType.valueOf throws IllegalArgumentException if the stored name no longer matches a
    // constant.
    private constructor(source: Parcel): this(
        error = if (source.readInt() == 0) null else nl.jalsatra.android.core.openapi.subscription.models.ErrorType.valueOf(source.readString()!!),
        errorCode = source.readString()
    )
}
