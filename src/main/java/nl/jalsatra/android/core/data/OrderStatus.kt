/*
 * Represents the possible results of placing an order as a sealed set of Parcelable cases, so a
 * result can be put in a Bundle or Intent and rebuilt later. Each case writes its fields to the
 * Parcel in a fixed order, and its private Parcel constructor reads them back in that same order.
 * No type tag is written, so the reader has to know the concrete class and use that class's
 * CREATOR. The two singletons write one marker Int, which their creators read and discard. Ordered
 * and Subscribed store other Parcelable objects inline by delegating to those objects' own write
 * and create methods.
 */
package nl.jalsatra.android.core.data

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated

/**
 * Because the class is sealed, a `when` over OrderStatus can be exhaustive without an else branch.
 * Any new case needs its own Parcel read and write code that use the same field order.
 */
sealed class OrderStatus : Parcelable {

    data class BalanceUpdated(
        val amount: Int,
        val balance: Int,
    ) : OrderStatus() {
        /**
         * Reads must follow the order in writeToParcel: amount first, then balance. Both fields
         * are Int, so swapping the reads would not fail; it would quietly exchange the two values.
         */
        private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

        /**
         * Returning 0 says the parcel holds no file descriptors. Every case in this class returns
         * the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeInt(balance)
        }

        /**
         * A companion object named CREATOR compiles to a static field called CREATOR, which is
         * where the Parcelable machinery looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<BalanceUpdated> {
            override fun createFromParcel(parcel: Parcel): BalanceUpdated {
                return BalanceUpdated(parcel)
            }

            override fun newArray(size: Int): Array<BalanceUpdated?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class InsufficientBalance(
        val shortage: Int,
    ) : OrderStatus() {
        /**
         * Only the shortage is stored, as one Int, so this case takes exactly one Int slot in the
         * parcel.
         */
        private constructor(parcel: Parcel) : this(parcel.readInt())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(shortage)
        }

        companion object CREATOR : Parcelable.Creator<InsufficientBalance> {
            override fun createFromParcel(parcel: Parcel): InsufficientBalance {
                return InsufficientBalance(parcel)
            }

            override fun newArray(size: Int): Array<InsufficientBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Loading : OrderStatus() {
        override fun describeContents(): Int {
            return 0
        }

        // Singletons are written as a single marker value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // This read throws the marker away but moves the parcel position past the Int
                // written by writeToParcel. If it were skipped, every value read after it would be
                // shifted.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Ordered(
        val productOrder: ProductOrder,
        val productOrderCreated: ProductOrderCreated,
    ) : OrderStatus() {
        /**
         * The two nested objects are read one after the other from the same parcel, with no length
         * or null marker between them. productOrder must come first to match writeToParcel, and
         * neither field can be null.
         */
        private constructor(parcel: Parcel) : this(
            productOrder = ProductOrder.CREATOR.createFromParcel(parcel),
            productOrderCreated = ProductOrderCreated.CREATOR.createFromParcel(parcel),
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The flags are passed through unchanged, so the nested objects see the same write context
         * as this object.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            productOrder.writeToParcel(parcel, flags)
            productOrderCreated.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Ordered> {
            override fun createFromParcel(parcel: Parcel): Ordered {
                return Ordered(parcel)
            }

            override fun newArray(size: Int): Array<Ordered?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Subscribed(
        val subscriptionOrderCreated: SubscriptionOrderCreated,
    ) : OrderStatus() {
        /**
         * The whole parcel content is whatever SubscriptionOrderCreated writes; this class adds no
         * fields of its own.
         */
        private constructor(parcel: Parcel) : this(
            subscriptionOrderCreated = SubscriptionOrderCreated.CREATOR.createFromParcel(parcel),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            subscriptionOrderCreated.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Subscribed> {
            override fun createFromParcel(parcel: Parcel): Subscribed {
                return Subscribed(parcel)
            }

            override fun newArray(size: Int): Array<Subscribed?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OrderLimitExceeded(
        val amount: Int,
        val limit: Int,
    ) : OrderStatus() {
        /**
         * The layout is two Ints, amount then limit, the same shape as BalanceUpdated. A parcel
         * written by one of these classes would read without error as the other, so the right
         * CREATOR must be chosen.
         */
        private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeInt(limit)
        }

        companion object CREATOR : Parcelable.Creator<OrderLimitExceeded> {
            override fun createFromParcel(parcel: Parcel): OrderLimitExceeded {
                return OrderLimitExceeded(parcel)
            }

            override fun newArray(size: Int): Array<OrderLimitExceeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GamingDayLimitExceeded(
        val amount: Int,
        val limit: Long,
        val remaining: Long,
    ) : OrderStatus() {
        /**
         * The layout is one Int followed by two Longs. If amount were read with readLong, the
         * following fields would be misaligned and the values would come out wrong.
         */
        private constructor(parcel: Parcel) : this(
            amount = parcel.readInt(),
            limit = parcel.readLong(),
            remaining = parcel.readLong(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeLong(limit)
            parcel.writeLong(remaining)
        }

        companion object CREATOR : Parcelable.Creator<GamingDayLimitExceeded> {
            override fun createFromParcel(parcel: Parcel): GamingDayLimitExceeded {
                return GamingDayLimitExceeded(parcel)
            }

            override fun newArray(size: Int): Array<GamingDayLimitExceeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GamingWeekLimitExceeded(
        val amount: Int,
        val limit: Long,
        val remaining: Long,
    ) : OrderStatus() {
        /**
         * The layout matches GamingDayLimitExceeded field for field, so only the CREATOR chosen by
         * the caller tells the two apart.
         */
        private constructor(parcel: Parcel) : this(
            amount = parcel.readInt(),
            limit = parcel.readLong(),
            remaining = parcel.readLong(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeLong(limit)
            parcel.writeLong(remaining)
        }

        companion object CREATOR : Parcelable.Creator<GamingWeekLimitExceeded> {
            override fun createFromParcel(parcel: Parcel): GamingWeekLimitExceeded {
                return GamingWeekLimitExceeded(parcel)
            }

            override fun newArray(size: Int): Array<GamingWeekLimitExceeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GamingMonthLimitExceeded(
        val amount: Int,
        val limit: Long,
        val remaining: Long,
    ) : OrderStatus() {
        /**
         * Same Int, Long, Long layout as the day and week limit cases, read in the same order as
         * it is written.
         */
        private constructor(parcel: Parcel) : this(
            amount = parcel.readInt(),
            limit = parcel.readLong(),
            remaining = parcel.readLong(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(amount)
            parcel.writeLong(limit)
            parcel.writeLong(remaining)
        }

        companion object CREATOR : Parcelable.Creator<GamingMonthLimitExceeded> {
            override fun createFromParcel(parcel: Parcel): GamingMonthLimitExceeded {
                return GamingMonthLimitExceeded(parcel)
            }

            override fun newArray(size: Int): Array<GamingMonthLimitExceeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same marker pattern as Loading, so its parcel form is one Int with the value 1.
     */
    object AllOk : OrderStatus() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AllOk> {
            override fun createFromParcel(parcel: Parcel): AllOk {
                // The marker is read and ignored so the parcel position stays in step with the
                // write, and the shared singleton instance is returned.
                parcel.readInt()
                return AllOk
            }

            override fun newArray(size: Int): Array<AllOk?> {
                return arrayOfNulls(size)
            }
        }
    }
}
