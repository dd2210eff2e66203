/*
 * Moshi model of an account page's menu items, with array-aware equality.
 */
package nl.jalsatra.android.core.api.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPage(
    val items: Array<MenuItem>? = null
) {
    /**
     * A data class would compare arrays by reference, so this compares their contents; two null
     * arrays are equal, one null is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccountPage

        if (items != null) {
            if (other.items == null) return false
            if (!items.contentEquals(other.items)) return false
        } else if (other.items != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0.
        return items?.contentHashCode() ?: 0
    }

    override fun toString(): String = "AccountPage(items=" + items.contentToString() + ")"
}
