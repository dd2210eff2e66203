/*
 * Compares Draw objects by drawDateTime in descending order by swapping the arguments, so null
 * dates sort last.
 */
package app.tickets

import kotlin.comparisons.compareValues
import nl.jalsatra.android.core.openapi.models.Draw
import java.util.Comparator

class DrawDateDescComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T) =
        compareValues((rhs as Draw).drawDateTime, (lhs as Draw).drawDateTime)
}
