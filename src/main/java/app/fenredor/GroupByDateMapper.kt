/*
 * Sorts retail codes newest first, then groups them by their day-month-year label lowercased in
 * the app locale; groupBy keeps that order for both keys and lists.
 */
package app.fenredor

import app.component.AppLocale
import app.format.Formatters
import nl.jalsatra.android.core.data.database.model.RetailCode

internal object GroupByDateMapper : (List<RetailCode>) -> Map<String, List<RetailCode>> {
    override fun invoke(fenreDor: List<RetailCode>): Map<String, List<RetailCode>> {
        return fenreDor.sortedWith(DateDescendingComparator<RetailCode>()).groupBy { Formatters.dayMonthYearFormat.format(it.dateTime).lowercase(AppLocale.locale) }
    }
}
