/*
 * Orders retail codes newest first by comparing their date-times with the arguments swapped.
 */
package app.fenredor

import nl.jalsatra.android.core.data.database.model.RetailCode

internal class DateDescendingComparator<T> : Comparator<RetailCode> {

    override fun compare(o1: RetailCode, o2: RetailCode): Int {
        return compareValues(o2.dateTime, o1.dateTime)
    }
}
