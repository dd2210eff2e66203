/*
 * Pairs an optional retail ticket id with a MyDrawResultDetails model so both travel together
 * through a Parcel: the id first, then the details through that model's own writer and CREATOR.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails

class MyDrawResultDetailsInfo(
    val retailTicketId: String? = null,
    val myDrawResultDetails: MyDrawResultDetails
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(retailTicketId)
        myDrawResultDetails.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDrawResultDetailsInfo> = object : Parcelable.Creator<MyDrawResultDetailsInfo> {

            override fun createFromParcel(parcel: Parcel): MyDrawResultDetailsInfo {
                return MyDrawResultDetailsInfo(
                    retailTicketId = parcel.readString(),
                    myDrawResultDetails = MyDrawResultDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MyDrawResultDetailsInfo?> = arrayOfNulls(size)
        }
    }
}
