/*
 * Orders draws by draw date-time, earliest first; compareValues puts null dates first.
 */
package app.play

import nl.jalsatra.android.core.openapi.models.Draw
import java.util.Comparator

class DrawDateComparator : Comparator<Draw> {
    override fun compare(o1: Draw, o2: Draw) =
        compareValues(o1.drawDateTime, o2.drawDateTime)
}
