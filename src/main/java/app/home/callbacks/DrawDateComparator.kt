/*
 * Orders Draw objects by drawDateTime in ascending order, so sorting puts the earliest draw first.
 */
package app.home.callbacks

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateComparator<T> : Comparator<Draw> {

    override fun compare(lhs: Draw, rhs: Draw): Int {
        return compareValues(lhs.drawDateTime, rhs.drawDateTime)
    }
}
