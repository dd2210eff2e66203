/*
 * Compares Draw objects by drawDateTime in ascending order. compareValues puts nulls first, and
 * casting a non-Draw throws.
 */
package app.tickets

import kotlin.comparisons.compareValues
import nl.jalsatra.android.core.openapi.models.Draw
import java.util.Comparator

class DrawDateAscComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T) =
        compareValues((lhs as Draw).drawDateTime, (rhs as Draw).drawDateTime)
}
