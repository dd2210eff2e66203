/*
 * Sorts OffsetDateTime values newest first by swapping the arguments. Any other T throws
 * ClassCastException.
 */
package drawcalendar

import java.util.Comparator
import org.threeten.bp.OffsetDateTime

class DrawDateComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(second as OffsetDateTime, first as OffsetDateTime)
    }

}
