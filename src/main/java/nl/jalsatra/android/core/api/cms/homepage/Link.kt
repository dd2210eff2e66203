/*
 * Holds a CMS link with optional text, URL, kind and explanation, and makes it Parcelable. Each
 * derived text property exposes the text for one LinkType only. writeToParcel and LinkCreator must
 * agree on the order: text, url, type name, presence flag, explanation.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.LinkType

@JsonClass(generateAdapter = true)
data class Link(@Json(name = "Title") val text: String?,
		@Json(name = "Url") val url: String?,
		@Json(name = "Type")val type: LinkType = LinkType.Other,
		@Json(name = "Explanation")val explanation: HomePageExplanation?) :
Parcelable
{
    // A Primary link with text "Buy" gives "Buy" here and "" from the other two; null text gives
    // "".
    val primaryLinkText = when (type)
    {
	LinkType.Primary -> {
	    text ?: ""
	}
	else -> {
	    ""
	}
    }

    val secondaryLinkText = when (type)
    {
	LinkType.Secondary -> {
	    text ?: ""
	}
	else -> {
	    ""
	}
    }

    val textLinkText = when (type)
    {
	LinkType.LinkText -> {
	    text ?: ""
	}
	else -> {
	    ""
	}
    }

    override fun describeContents(): Int
    {
	return 0
    }

    override fun writeToParcel(out: Parcel, i: Int)
    {
	out.writeString(text)
	out.writeString(url)
	out.writeString(type.name)
	// The 0/1 flag tells createFromParcel whether explanation data follows.
	if (explanation == null)
	{
	    out.writeInt(0)
	}
	else
	{
	    out.writeInt(1)
	    explanation.writeToParcel(out, i)
	}
    }

    companion object
    {
	@JvmField
	val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }

}

class LinkCreator : Parcelable.Creator<Link>
{
    override fun createFromParcel(parcel: Parcel) =
	Link(parcel.readString(), parcel.readString(),
	     LinkType.valueOf(parcel.readString()!!),
	     if (parcel.readInt() == 0) null else HomePageExplanation.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<Link>(size)
}
