package history

/**
 * The tickets of one draw whose result the user has seen.
 */
data class CheckedDrawResults(val drawId: String, val ticketIds: MutableList<String>)
