package app.draw.countdown

/**
 * Filters out negative countdown values.
 */
class NonNegativeFilterPublished : (Long) -> Boolean {
    override fun invoke(it: Long): Boolean {
        // Zero is kept so the countdown can emit its last value.
        return it >= 0L
    }
}
