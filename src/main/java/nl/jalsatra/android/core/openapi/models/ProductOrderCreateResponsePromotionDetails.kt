/*
 * Holds the two optional promotion arrays from an order-create response, mapped from JSON by Moshi
 * under the same names, and lets them travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay mirror images. Each array is written as a
 * 0/1 presence flag, then an element count, then each element's own parcel form, and is read back
 * in exactly that order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductOrderCreateResponsePromotionDetails(
	@Json(name = "freeProductOrders")
	val freeProductOrders: Array<FreeProductOrderPromotion>? = null,
	@Json(name = "vouchers")
	val vouchers: Array<VoucherPromotion>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (freeProductOrders == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)  // not-null
				val size = freeProductOrders.size
		        parcel.writeInt(size)
				for (element in freeProductOrders) {
					element.writeToParcel(parcel, flags)
				}
			}

			if (vouchers == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)  // not-null
				val size = vouchers.size
		        parcel.writeInt(size)
				for (element in vouchers) {
					element.writeToParcel(parcel, flags)
				}
			}
	}


	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductOrderCreateResponsePromotionDetails> {
		override fun createFromParcel(parcel: Parcel): ProductOrderCreateResponsePromotionDetails {
			return ProductOrderCreateResponsePromotionDetails(
				freeProductOrders = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt() // Size of this list
		            // The Array constructor runs the lambda size times in index order, and each
		            // call consumes one element from the parcel. A size of 0 gives an empty array,
		            // which stays distinct from the null case.
		            Array<FreeProductOrderPromotion>(size) {FreeProductOrderPromotion.CREATOR.createFromParcel(parcel)}
				},
				vouchers = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt() // Size of this list
		            Array<VoucherPromotion>(size) {VoucherPromotion.CREATOR.createFromParcel(parcel)}
				}
			)
		}

		override fun newArray(size: Int): Array<ProductOrderCreateResponsePromotionDetails?> {
			return arrayOfNulls(size)
		}
	}
}
