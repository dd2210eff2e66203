/*
 * Holds a request to update one product subscription: items to add, cancel and change, plus
 * optional sale details. Moshi maps it to JSON through the @Json names, and Parcelable lets
 * Android components pass it around. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. That order is the UUID as a Serializable, then each array as a size
 * int followed by that many elements, then a 0/1 flag before the optional SaleDetails. CREATOR
 * hands every parcel to that constructor.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

data class ProductSubscriptionUpdateRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    @Json(name = "itemsToAdd")
    val itemsToAdd: Array<NewItem>,
    @Json(name = "itemsToCancel")
    val itemsToCancel: Array<CancelItem>,
    @Json(name = "itemsToChange")
    val itemsToChange: Array<ChangeItem>,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        (parcel.readSerializable() as UUID),
        parcel.readInt().let {
            // Array(it) runs the lambda once per index in order, so each call takes the next
            // element from the parcel; a written size of 2 reads exactly two NewItems. NewItem's
            // creator comes from parcelize's parcelableCreator, while the other element types
            // expose CREATOR directly.
            Array(it) {
                parcelableCreator<NewItem>().createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            Array(it) {
                CancelItem.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            Array(it) {
                ChangeItem.CREATOR.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            SaleDetails.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * @param parcel This value must never be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(subscriptionId)
        // The count goes before the elements so the reader knows how many element reads to make;
        // each element is written with the same flags.
        parcel.writeInt(itemsToAdd.size)
        itemsToAdd.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(itemsToCancel.size)
        itemsToCancel.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(itemsToChange.size)
        itemsToChange.forEach {
            it.writeToParcel(parcel, flags)
        }
        // saleDetails is a val, so the null check smart-casts it and the call in the else branch
        // needs no extra null handling.
        if (saleDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            saleDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ProductSubscriptionUpdateRequestBody> = object :
            Parcelable.Creator<ProductSubscriptionUpdateRequestBody> {
            override fun createFromParcel(parcel: Parcel): ProductSubscriptionUpdateRequestBody {
                return ProductSubscriptionUpdateRequestBody(parcel)
            }

            override fun newArray(size: Int): Array<ProductSubscriptionUpdateRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
