package gamedata

/**
 * Bonus factors a prize can be multiplied by; factor 1 means no bonus. The bonus doubles the
 * stake, so the last factor is 2.
 */
val BONUS_FACTORS = listOf(1, 2)
