package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param nextPageId ID to get the next page for paginated requests.
 */
@Parcelize
data class Transactions (

    @Json(name = "transactions")
    val `transactions`: kotlin.Array<Transaction>? = null,
    /* ID to get the next page for paginated requests. */
    @Json(name = "nextPageId")
    val nextPageId: kotlin.String? = null

) : Parcelable
