package app.model

/**
 * One cell of the prize table: no prize, the special (free tickets) prize, or a multiple of the
 * stake.
 */
sealed class Prize {
    object Nothing : Prize()
    object Special : Prize()
    data class Amount(val amount: Int) : Prize()
}
