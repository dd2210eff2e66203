/*
 * Same earliest-first drawDateTime order as DrawDateTimeComparator, with null times sorted before
 * set ones.
 */
package app.drawresults

import java.util.Comparator
import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateTimeSortComparator : Comparator<Draw>{
    override fun compare(a: Draw, b: Draw): Int = compareValues(a.drawDateTime, b.drawDateTime)
}
