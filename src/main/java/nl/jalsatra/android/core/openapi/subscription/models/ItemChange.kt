/*
 * Records one change to an item: when and by whom it was made, its modification types, when it is
 * valid from, a first draw date and the changed values. Each is optional and mapped from a
 * same-named JSON key.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Both array fields enter the generated equals and hashCode by reference, not by content.
 */
@Parcelize
data class ItemChange(
    @Json(name = "modificationDate")
    val modificationDate: OffsetDateTime? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,

    @Json(name = "modificationTypes")
    val modificationTypes: Array<ModificationType>? = null,

    @Json(name = "validFrom")
    val validFrom: OffsetDateTime? = null,

    @Json(name = "firstDrawDate")
    val firstDrawDate: OffsetDateTime? = null,

    @Json(name = "changedValues")
    val changedValues: Array<ChangedValue>? = null,
) : Parcelable
