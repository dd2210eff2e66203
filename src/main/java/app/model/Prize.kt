package app.model

/**
 * One cell of the prize table: no prize, a special prize, or an amount (a multiple of the stake).
 */
sealed class Prize {
    object Nothing : Prize()
    object Special : Prize()
    data class Amount(val amount: Int) : Prize()
}

/**
 * The prizes for one count of chosen numbers, with its chance text.
 */
data class PrizeTier(val chance: String, val prizes: List<Prize>)
