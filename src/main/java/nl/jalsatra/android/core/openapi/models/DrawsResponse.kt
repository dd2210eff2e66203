/*
 * Wraps one page of draws together with the page count and the total record count, and makes it
 * Parcelable. The three fields are written and read in declaration order, each after a 1/0 flag
 * that tells whether data follows. Draws go into the parcel one after another, so each draw's data
 * must be read back exactly as it was written.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawsResponse(
    /* List of draws */
    @Json(name = "draws")
    val draws: Array<Draw>? = null,
    /* Total number of pages */
    @Json(name = "numberOfPages")
    val numberOfPages: Long? = null,
    /* Total number of draws */
    @Json(name = "totalRecords")
    val totalRecords: Long? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each draw writes itself in turn after the array length, so the reader knows how many
        // Draw objects to build from the data that follows.
        draws?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { v -> v.writeToParcel(out, flags) } } ?: out.writeInt(0)
        numberOfPages?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        totalRecords?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawsResponse> = object : Parcelable.Creator<DrawsResponse> {
            override fun createFromParcel(parcel: Parcel): DrawsResponse {
                return DrawsResponse(
                    if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Draw.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<DrawsResponse?> { return arrayOfNulls(size) }
        }
    }
}
