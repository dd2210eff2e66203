/*
 * Describes one product order as mapped from JSON by Moshi: its identifiers, purchase and draw
 * dates, draw counts, channel, cost and discount amounts, status and tickets. It also serializes
 * that order into an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field must change both sides together or later reads pick up the wrong bytes.
 * Strings are written directly, dates are written as Serializable objects, and nullable numbers,
 * enums and the ticket array are each preceded by an int flag: 0 for null, 1 for present.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class ProductOrderDetails(
	@Json(name = "productOrderId")
	val productOrderId: String? = null,
	@Json(name = "barcode")
	val barcode: String? = null,
	@Json(name = "purchaseDateTime")
	val purchaseDateTime: OffsetDateTime? = null,
	@Json(name = "firstDrawDate")
	val firstDrawDate: LocalDate? = null,
	@Json(name = "lastDrawDate")
	val lastDrawDate: LocalDate? = null,
	@Json(name = "numberOfDraws")
	val numberOfDraws: Int? = null,
	@Json(name = "drawsRemaining")
	val drawsRemaining: Int? = null,
	@Json(name = "channel")
	val channel: ChannelType? = null,
	@Json(name = "cost")
	val cost: Long? = null,
	@Json(name = "discount")
	val discount: Long? = null,
	@Json(name = "subscriptionId")
	val subscriptionId: String? = null,
	@Json(name = "retailerId")
	val retailerId: String? = null,
	@Json(name = "productOrderStatus")
	val productOrderStatus: ProductOrderStatus? = null,
	@Json(name = "ticketsWithId")
	val ticketsWithId: Array<TicketWithId>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(productOrderId)
			parcel.writeString(barcode)
			// The threeten date types are written with Java serialization, so Parcel carries their
			// null itself, and createFromParcel casts each one back to its nullable type.
			parcel.writeSerializable(purchaseDateTime)
			parcel.writeSerializable(firstDrawDate)
			parcel.writeSerializable(lastDrawDate)
			// Int and Long have no null form in a Parcel, so a flag comes before the value. For
			// example, numberOfDraws = 5 writes 1 and then 5, while null writes only 0.
			if (numberOfDraws == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1) // not-null
		        parcel.writeInt(numberOfDraws)
			}

			if (drawsRemaining == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1) // not-null
		        parcel.writeInt(drawsRemaining)
			}

			if (channel == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)  // not-null
				// Enums are stored by constant name. On reading, valueOf throws
				// IllegalArgumentException if that name is no longer a ChannelType constant.
				parcel.writeString(channel.name)
			}

			if (cost == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1) // not-null
		        parcel.writeLong(cost)
			}

			if (discount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1) // not-null
		        parcel.writeLong(discount)
			}
			parcel.writeString(subscriptionId)
			parcel.writeString(retailerId)
			if (productOrderStatus == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)  // not-null
				parcel.writeString(productOrderStatus.name)
			}

			if (ticketsWithId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)  // not-null
				val size = ticketsWithId.size
		        parcel.writeInt(size)
				for (element in ticketsWithId) {
					element.writeToParcel(parcel, flags)
				}
			}
	}


	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductOrderDetails> {
		override fun createFromParcel(parcel: Parcel): ProductOrderDetails {
			return ProductOrderDetails(
				productOrderId = parcel.readString(),
				barcode = parcel.readString(),
				purchaseDateTime = parcel.readSerializable() as OffsetDateTime?,
				firstDrawDate = parcel.readSerializable() as LocalDate?,
				lastDrawDate = parcel.readSerializable() as LocalDate?,
				numberOfDraws = if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readInt() 
				},
				drawsRemaining = if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readInt() 
				},
				channel = if (parcel.readInt() == 0) {
					null
				} else {
					ChannelType.valueOf(parcel.readString()!!)
				},
				cost = if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readLong() 
				},
				discount = if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readLong() 
				},
				subscriptionId = parcel.readString(),
				retailerId = parcel.readString(),
				productOrderStatus = if (parcel.readInt() == 0) {
					null
				} else {
					ProductOrderStatus.valueOf(parcel.readString()!!)
				},
				ticketsWithId = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt() // Size of this list
		            // Each of the size lambda calls reads one TicketWithId in turn. An empty array
		            // writes size 0 and reads back as an empty array, not as null.
		            Array<TicketWithId>(size) {TicketWithId.CREATOR.createFromParcel(parcel)}
				}
			)
		}

		override fun newArray(size: Int): Array<ProductOrderDetails?> {
			return arrayOfNulls(size)
		}
	}
}
