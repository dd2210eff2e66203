package gamedata

/**
 * The prize scheme's bonus factors: 1 first, meaning no bonus game, then the factors by which a draw's bonus multiplies
 * the prizes of a ticket with the bonus game.
 */
val BONUS_FACTORS = listOf(1, 2, 3, 4, 5, 10)
