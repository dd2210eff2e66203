/*
 * Describes draw play options and preselected defaults, with hand-written equality and hashing
 * that cover all five fields.
 */
package app.config

import app.component.AppLocale

data class Draws(
    val preselectedDrawOption: SubscriptionType? = AppLocale.defaultDrawOption,
    val preselectedDraws: Int? = 2,
    val playFixedDraws: Boolean,
    val playMultipleDraws: Boolean,
    val playSubscriptionDraws: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null or any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as Draws

        if (preselectedDrawOption != other.preselectedDrawOption) return false
        if (preselectedDraws != other.preselectedDraws) return false
        if (playFixedDraws != other.playFixedDraws) return false
        if (playMultipleDraws != other.playMultipleDraws) return false
        return playSubscriptionDraws == other.playSubscriptionDraws
    }

    /**
     * Folds the fields with the multiplier 31, so values that compare equal in equals always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = preselectedDrawOption?.hashCode() ?: 0
        // The count is added as its own value, and null adds 0, so null and a count of 0 hash the
        // same.
        result = 31 * result + (preselectedDraws ?: 0)
        result = 31 * result + playFixedDraws.hashCode()
        result = 31 * result + playMultipleDraws.hashCode()
        result = 31 * result + playSubscriptionDraws.hashCode()
        return result
    }
}
