/*
 * Holds the body of a subscription cancel request, with Moshi mapping each property to its JSON
 * key, and lets it move between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, reason, scope, end time,
 * then an optional sale-details block. The enums cross the Parcel as constant names and are
 * rebuilt with valueOf.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

public data class ProductSubscriptionCancelRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    @Json(name = "reason")
    val reason: Reason,
    @Json(name = "scope")
    val scope: Scope = Scope.ALL,
    @Json(name = "preferredEndDateTime")
    val preferredEndDateTime: OffsetDateTime? = null,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(subscriptionId)
            writeString(reason.name)
            writeString(scope.name)
            writeSerializable(preferredEndDateTime)
            // A leading int marks whether sale details follow: 0 means absent and 1 means the
            // nested block comes next. The reader checks this flag before it calls the SaleDetails
            // creator.
            if (saleDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                saleDetails.writeToParcel(this, flags)
            }
        }
    }

    /**
     * createFromParcel rebuilds the constant with valueOf on the written name, which throws if
     * that name matches no constant.
     */
    public enum class Reason(val value: String) {
        @Json(name = "PLAYERS_REQUEST")
        PLAYERS_REQUEST("PLAYERS_REQUEST"),

        @Json(name = "NLO_REQUEST")
        NLO_REQUEST("NLO_REQUEST"),

        @Json(name = "DECEASED")
        DECEASED("DECEASED"),
    }

    public enum class Scope(val value: String) {
        @Json(name = "ALL")
        ALL("ALL"),

        @Json(name = "LIMITED")
        LIMITED("LIMITED"),

        @Json(name = "UNLIMITED")
        UNLIMITED("UNLIMITED"),
    }

    public class Creator : Parcelable.Creator<ProductSubscriptionCancelRequestBody> {
        override fun createFromParcel(source: Parcel): ProductSubscriptionCancelRequestBody =
            with(source) {
                // Reads run in write order. The !! and the casts assume the Parcel came from
                // writeToParcel, where the reason and scope strings are never null.
                ProductSubscriptionCancelRequestBody(
                    subscriptionId = readSerializable() as UUID,
                    reason = Reason.valueOf(readString()!!),
                    scope = Scope.valueOf(readString()!!),
                    preferredEndDateTime = readSerializable() as OffsetDateTime?,
                    saleDetails = if (readInt() == 0) null else SaleDetails.CREATOR.createFromParcel(
                        source
                    )
                )
            }

        override fun newArray(size: Int): Array<ProductSubscriptionCancelRequestBody?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductSubscriptionCancelRequestBody> = Creator()
    }
}
