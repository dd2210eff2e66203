/*
 * Holds the body of an error response, with every field optional so that Moshi leaves a missing
 * JSON key as null, and can be passed as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * handle the five fields in the same order: the timestamp first through Java serialization, then
 * four strings.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Error model for HTTP status code 400
 *
 * @property timestamp Timestamp
 * @property status HTTP status message
 * @property error HTTP reason phrase
 * @property message Result message
 * @property path Path to error source
 */

data class BadRequestModel (
    @Json(name = "timestamp")
    
    val timestamp: OffsetDateTime? = null,
    @Json(name = "status")
    
    val status: String? = null,
    @Json(name = "error")
    
    val error: String? = null,
    @Json(name = "message")
    
    val message: String? = null,
    @Json(name = "path")
    
    val path: String? = null
) : Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadRequestModel> = object : Parcelable.Creator<BadRequestModel> {
            override fun createFromParcel(source: Parcel): BadRequestModel {
                // A null timestamp is written as a null serializable, so this nullable cast yields
                // null instead of throwing.
                val timestamp = source.readSerializable() as OffsetDateTime?
                val status = source.readString()
                val error = source.readString()
                val message = source.readString()
                val path = source.readString()
                return BadRequestModel(
                timestamp = timestamp,
                status = status,
                error = error,
                message = message,
                path = path
                )
            }
            override fun newArray(size: Int): Array<BadRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes defines the parcel layout that createFromParcel reads;
        // reordering only one side shifts every later value into the wrong field.
        dest.writeSerializable(this.timestamp)
        dest.writeString(this.status)
        dest.writeString(this.error)
        dest.writeString(this.message)
        dest.writeString(this.path)
    }
}
