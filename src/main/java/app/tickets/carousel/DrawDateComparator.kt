package app.tickets.carousel

import nl.jalsatra.android.core.openapi.models.Draw

// Orders draws by draw date, newest first.
class DrawDateComparator: Comparator<Draw> {
    override fun compare(o1: Draw, o2: Draw): Int {
        // Arguments are swapped for descending order; compareValues sorts null dates before
        // non-null ones, so after the swap draws without a date go last.
        return compareValues(o2.drawDateTime, o1.drawDateTime)
    }
}
