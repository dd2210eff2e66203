/*
 * Orders draws by drawDateTime, earliest first; compareValues puts a null time before any set
 * time.
 */
package app.drawresults

import java.util.Comparator
import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateTimeComparator : Comparator<Draw> {
    override fun compare(a: Draw, b: Draw): Int = compareValues(a.drawDateTime, b.drawDateTime)
}
