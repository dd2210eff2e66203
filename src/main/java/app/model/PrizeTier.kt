package app.model

/**
 * The prizes for one count of chosen numbers, with the chance of winning shown for it.
 */
data class PrizeTier(val chance: String, val prizes: List<Prize>)
