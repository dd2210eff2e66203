/*
 * Describes an API error with a required code, an optional message and an optional rollback flag,
 * parcelled in the order code, message, flag.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ErrorModel(
    @Json(name = "code")
    val code: ErrorCode,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "rollbackScheduled")
    val rollbackScheduled: Boolean? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // code cannot be null, so it is written without a presence flag and read back by its enum
        // name.
        out.writeString(code.name)
        out.writeString(message)
        // A present Boolean takes two ints: true is written as 1, 1 and false as 1, 0, while null
        // is a single 0.
        rollbackScheduled?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorModel> = object : Parcelable.Creator<ErrorModel> {
            override fun createFromParcel(parcel: Parcel): ErrorModel {
                return ErrorModel(
                    ErrorCode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ErrorModel?> { return arrayOfNulls(size) }
        }
    }
}
