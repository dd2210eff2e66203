/*
 * Holds a titled explanation with an optional link, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: title, message, a link flag, then the link itself.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageExplanation(
    @Json(name = "Title") val title: String,
    @Json(name = "Message") val message: String,
    @Json(name = "Link") val link: Link?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HomePageExplanation> {
        override fun createFromParcel(parcel: Parcel): HomePageExplanation {
            // readString()!! throws if either string comes back null; writeToParcel writes them
            // only from non-null properties.
            return HomePageExplanation(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomePageExplanation?> {
            return arrayOfNulls(size)
        }
    }

    val primaryLinkText = link?.primaryLinkText.orEmpty()
    val secondaryLinkText = link?.secondaryLinkText.orEmpty()
    val textLinkText = link?.textLinkText.orEmpty()
    /**
     * True when any of the link texts has non-blank content, and false when there is no link.
     */
    val hasLink = primaryLinkText.isNotBlank() || secondaryLinkText.isNotBlank() || textLinkText.isNotBlank()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // A leading flag tells whether a link follows
        if (link == null) {
            // createFromParcel reads this int first and calls Link.CREATOR only when it is not 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            link.writeToParcel(parcel, flags)
        }
    }
}
