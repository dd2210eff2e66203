package app.draw.countdown

/**
 * Filters out negative countdown values.
 */
class NonNegativeFilter : (Long) -> Boolean {
    override fun invoke(it: Long): Boolean {
        // Zero passes, so the final tick at exactly zero still reaches subscribers.
        return it >= 0L
    }
}
