package history

/**
 * The draws whose results the user has checked, stored as JSON under "checked_draw_results_table".
 */
data class CheckedDrawResultsTable(val draws: MutableList<CheckedDrawResults>)
